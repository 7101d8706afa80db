/*
 * Extends BaseActivity for screens that show music playback, and binds to MusicService only when
 * the service is already running at creation. Once connected, setupObservers runs. Each
 * playbackState emission with a song sets its playing flag, calls onPlayingStateChanged, and
 * starts a main-thread loop that reports position and duration to onPlaybackProgress. onCreate
 * fixes the subclass hook order: createBinding, setContentView, onBindingReady, setupViews,
 * setupPlayer. isServiceBound guards togglePlayback and the unbind in onDestroy, so both do
 * nothing when no connection was made.
 */
package app.playback

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.health.Song
import app.ui.util.isMusicServiceRunning
import com.applovin.exoplayer2.a.r
import com.example.android.pregnacytracker.service.MusicService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

abstract class BasePlayingActivity<VB : ViewDataBinding> : BaseActivity() {

    companion object {
        const val DEFAULT_PLAYER_STATE = 0
    }

    lateinit var binding: VB
    lateinit var musicService: MusicService
    /**
     * Set true in onServiceConnected and false on disconnect or destroy; the lateinit musicService
     * is only read behind this flag.
     */
    var isServiceBound = false
    val serviceConnection = ServiceConnectionImpl()

    init {
        registerForActivityResult(ActivityResultContracts.RequestPermission(), r(this))
    }


    inner class ServiceConnectionImpl : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes the binder is a MusicService.LocalBinder; any other binder throws
            // ClassCastException.
            musicService = (service as MusicService.LocalBinder).musicService
            isServiceBound = true
            setupObservers()
            musicService.playbackState.observe(this@BasePlayingActivity) { (song, isPlaying) ->
                song?.let {
                    it.isPlaying = isPlaying
                    onPlayingStateChanged(it)
                    // A new coroutine starts for each playbackState emission that carries a song.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (isServiceBound) {
                            // Emit the position while playing, then once more after playback stops
                            flow {
                                // yield() after each emit lets other main-thread coroutines run
                                // between polls; the loop ends as soon as isPlayingSafe returns
                                // false.
                                while (musicService.isPlayingSafe()) {
                                    emit(musicService.mediaPlayer.currentPosition)
                                    yield()
                                }
                                if (musicService.isPlayingSafe().not())
                                    emit(musicService.mediaPlayer.currentPosition)
                            }.collect {
                                // Progress is reported only while isPrepared holds, pairing each
                                // position with the current duration, both converted to Long.
                                if (musicService.isPrepared) onPlaybackProgress(
                                    it.toLong(),
                                    musicService.mediaPlayer.duration.toLong()
                                )
                            }
                        }
                    }
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            isServiceBound = false
        }
    }

    abstract fun onPlayingStateChanged(song: Song)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        onBindingReady()
        setupViews()
        setupPlayer()
        // When the service is not running, no bind happens here, so none of the connection
        // callbacks run.
        if (isMusicServiceRunning(this)) {
            MusicService.ServiceStarter.bind(this, serviceConnection)
        }
    }

    open fun setupPlayer() {
        // Optional override
    }

    open fun onBindingReady() {
        // Optional override for extra setup when binding is available
    }

    abstract fun createBinding(): VB
    abstract fun setupViews()
    abstract fun setupObservers()

    override fun onDestroy() {
        super.onDestroy()
        if (isServiceBound) unbindService(serviceConnection)
        isServiceBound = false
    }

    open fun onPlaybackProgress(
        currentPosition: Long,
        totalDuration: Long
    ) {
        // Optional override
    }

    /**
     * Does nothing until the service has connected.
     */
    fun togglePlayback() {
        if (isServiceBound) {
            if (musicService.isPlayingSafe()) {
                musicService.pausePlayback()
            } else {
                musicService.startPlayback()
            }
        }
    }
}
