/*
 * Requests lasting audio focus for music playback and returns whether it was granted at once. From
 * API 26 the request is built with media usage and music content type and kept in focusRequest. On
 * older versions the stream-based call is used, which builds no request object, so focusRequest
 * keeps its earlier value. audioManager is replaced on every call.
 */
package app.pregnancy.helpers

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

/**
 * Asks for audio focus for music playback; the request and the manager are kept so pausing can
 * abandon the same request.
 */
object AudioFocusHelper {
    var audioManager: AudioManager? = null
    var focusRequest: AudioFocusRequest? = null

    fun requestAudioFocus(context: Context, listener: AudioManager.OnAudioFocusChangeListener): Boolean {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = manager
        // VERSION_CODES.O is API 26, the first level that has AudioFocusRequest.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setOnAudioFocusChangeListener(listener)
                .build()
            focusRequest = request
            manager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            manager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }
}
