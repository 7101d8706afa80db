/*
 * Binds this fragment to an already running MusicService and relays its state to subclasses. When
 * the connection arrives, it stores the service, calls onMusicServiceBound, then observes the
 * service's playbackState. Each state change marks the song's isPlaying flag and passes the song
 * to onPlaybackStateChanged. It then launches a coroutine that reports the position about once a
 * second through onPlaybackProgress while the player keeps playing. The binding starts in onStart
 * and ends in onDestroyView.
 */
package app.playback

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.health.Song
import com.example.android.pregnacytracker.service.MusicService
import app.ui.util.isMusicServiceRunning
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

abstract class BasePlayingDialogFragment<VB : ViewDataBinding> : BaseBindingFragment<VB>() {

    /**
     * Set only in onServiceConnected, so read it only while isServiceBound is true; a lateinit
     * read before that throws UninitializedPropertyAccessException.
     */
    lateinit var musicService: MusicService
    /**
     * Turns true on connection and false on disconnection or in onDestroyView; togglePlayback and
     * the unbind call both check it first.
     */
    var isServiceBound: Boolean = false

    var playbackState: Song? = null

    // Service connection
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Bound to MusicService, cast the IBinder and get the service instance
            val binder = service as MusicService.LocalBinder
            musicService = binder.service
            isServiceBound = true

            // Runs after musicService and isServiceBound are set, so the subclass can already use
            // the service here.
            onMusicServiceBound()

            // Tied to viewLifecycleOwner, so the observer goes away with the view. The pair holds
            // a nullable song and its playing flag, and a null song is ignored.
            musicService.playbackState.observe(viewLifecycleOwner) { pair ->
                pair.first?.let {
                    it.isPlaying = pair.second
                    onPlaybackStateChanged(it)

                    // Runs on the main thread in the fragment's lifecycleScope, so the loop stops
                    // when the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (isServiceBound)
                            flow {
                                // Emits the position as long as the player reports playing.
                                // delay(1000) runs between emits.
                                while (musicService.isPlayingSafe()) {
                                    emit(musicService.mediaPlayer.currentPosition)
                                    delay(1000)
                                }
                                // Once the loop ends, one more position is emitted, so a pause at
                                // 42000 still reports 42000 instead of the last one-second sample.
                                if (!musicService.isPlayingSafe()) {
                                    emit(musicService.mediaPlayer.currentPosition)
                                }
                            }.collect { progress ->
                                if (musicService.isPrepared)
                                    // Reported only while isPrepared is true, with the position
                                    // and the duration both widened to Long.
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

    /**
     * Does nothing until the service is bound.
     */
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
        // Binds only when isMusicServiceRunning is true; otherwise no connection callback fires
        // and the fragment stays unbound.
        if (context != null && isMusicServiceRunning(context)) {
            MusicService.ServiceStarter.bind(context, serviceConnection)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding happens at the same point where the view-scoped observer is removed.
        if (isServiceBound)
            context?.unbindService(serviceConnection)
        isServiceBound = false
    }

    fun readArguments() {
        val isFinishActivityOnDismiss =
            arguments?.getBoolean("EXTRA_IS_FINISH_ACTIVITY") ?: false
    }
}
