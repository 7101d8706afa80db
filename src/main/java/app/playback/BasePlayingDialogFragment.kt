package app.playback

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.health.Song
import app.platform.PlatformUtils
import com.example.android.pregnacytracker.service.MusicService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import qg.j0_2
import v4.ScreenUtils

/**
 * Base for playing screens. It binds to MusicService while started, and subclasses get playback
 * state and progress only after the bind completes.
 */
abstract class BasePlayingDialogFragment<VB : ViewDataBinding> : BaseBindingFragment<VB>() {

    /**
     * Set only in onServiceConnected. Code that reads it must check isServiceBound first, or it
     * throws before the bind.
     */
    lateinit var musicService: MusicService
    private var isServiceBound: Boolean = false

    var playbackState: Song? = null

    // Service connection
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Bound to MusicService, cast the IBinder and get the service instance
            val binder = service as MusicService.LocalBinder
            musicService = binder.service
            isServiceBound = true

            onMusicServiceBound()

            // Each state change starts a new progress loop. The loop ends once playback stops,
            // after one last emit so the UI shows where playback paused.
            musicService.getPlaybackState().observe(viewLifecycleOwner) { pair ->
                pair.first?.let {
                    it.isPlaying = pair.second
                    onPlaybackStateChanged(it)

                    lifecycleScope.launch(Dispatchers.Main) {
                        if (isServiceBound)
                            PlatformUtils.runFlowCollect(flow {
                                // Emits the position as long as the player reports playing.
                                // j0_2.a() runs between emits.
                                while (musicService.isPlayingSafe()) {
                                    emit(musicService.mediaPlayer.currentPosition)
                                    j0_2.a()
                                }
                                if (!musicService.isPlayingSafe()) {
                                    emit(musicService.mediaPlayer.currentPosition)
                                }
                            }) { progress ->
                                if (musicService.isPrepared)
                                    onPlaybackProgress(
                                        progress.toLong(),
                                        musicService.mediaPlayer.duration.toLong()
                                    )

                            }
                    }
                }

            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            isServiceBound = false
        }
    }

    open fun onPlaybackProgress(currentPosition: Long, duration: Long) {}

    abstract fun onPlaybackStateChanged(song: Song)

    abstract fun onMusicServiceBound()

    fun togglePlayback() {
        if (isServiceBound)
            if (musicService.isPlayingSafe()) {
                musicService.pausePlayback()
            } else {
                musicService.startPlayback()
            }
    }

    override fun onStart() {
        super.onStart()
        val context = context
        // Binding can be skipped here. Then isServiceBound stays false and togglePlayback does
        // nothing.
        if (context != null && ScreenUtils.canBindService(context)) {
            MusicService.bind(context, serviceConnection)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding only after a successful bind. Unbinding a connection that was never bound
        // would throw.
        if (isServiceBound)
            context?.unbindService(serviceConnection)
        isServiceBound = false
    }

    override fun readArguments() {
        val isFinishActivityOnDismiss =
            arguments?.getBoolean("EXTRA_IS_FINISH_ACTIVITY") ?: false
    }
}
