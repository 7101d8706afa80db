/*
 * Plays music files bundled in the app's assets through one MediaPlayer, inside a media browser
 * service that clients can bind to or start with intents. Commands arrive three ways: the
 * MediaSessionCompat callback (which also receives the notification buttons), actions sent to
 * onStartCommand, and audio focus changes. They all lead to the pause, start, stop and skip
 * methods. Those methods share currentSong, isPrepared and mediaPlayer, and they report through
 * showNotification. showNotification publishes the session state, updates the playbackState
 * LiveData, and moves the service into or out of the foreground. onCreate must run before any
 * playback call, because it creates mediaPlayer and the session.
 */
package com.example.android.pregnacytracker.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.PowerManager
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity
import app.pregnancy.helpers.isTiramisu
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.AudioFocusHelper
import app.pregnancy.helpers.AutoScroller
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger
import app.health.Song
import playback.BaseMusicService
import androidx.media.MediaBrowserServiceCompat

class MusicService : BaseMusicService(), AudioManager.OnAudioFocusChangeListener, AutoScroller.ScrollTick {

    companion object {
        const val defaultIndex = 0
        /**
         * These values are the same strings that onStartCommand compares against as literals, so
         * changing one here means changing it there too.
         */
        const val ACTION_TOGGLE_PAUSE = "com.babymon.pregnancy.tracker.apps.togglepause"
        const val ACTION_SKIP = "com.babymon.pregnancy.tracker.apps.skip"
        const val ACTION_REWIND = "com.babymon.pregnancy.tracker.apps.rewind"
        const val ACTION_PAUSE = "com.babymon.pregnancy.tracker.apps.pause"
        const val ACTION_PLAY = "com.babymon.pregnancy.tracker.apps.play"
        const val ACTION_STOP = "com.babymon.pregnancy.tracker.apps.stop"
        /**
         * On Android O and later, the player channel is created only when no channel with this id
         * exists yet. showNotification calls this on every update, so the check keeps it cheap.
         * The id must match the one given to NotificationCompat.Builder in showNotification. The
         * channel is silent, has no lights or vibration, and is visible on the lock screen.
         */
        fun createNotificationChannel(context: MusicService) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (NotificationManagerCompat.from(context)
                        .getNotificationChannel("com.babymon.pregnancy.tracker.apps.channel_audio_player") == null
                ) {
                    val channel = NotificationChannel(
                        "com.babymon.pregnancy.tracker.apps.channel_audio_player",
                        "com.babymon.pregnancy.tracker.apps.Audio Player",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    channel.setSound(null, null)
                    channel.enableLights(false)
                    channel.enableVibration(false)
                    NotificationManagerCompat.from(context!!).createNotificationChannel(channel)
                }
            }
        }
    }

    object ServiceStarter {
        @JvmStatic
        fun bind(context: Context?, connection: ServiceConnection) {
            if (context == null) return
            val service = Intent(context, MusicService::class.java)
            try {
                context.bindService(service, connection, Context.BIND_AUTO_CREATE)
                context.startService(service)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Created in onCreate and released in onDestroy. Any use before onCreate throws, and the
     * player must not be used after release.
     */
    lateinit var mediaPlayer: MediaPlayer
    private var notificationManager: NotificationManager? = null
    private var mediaSession: MediaSessionCompat? = null
    private var playerNotification: Notification? = null
    /**
     * Set false when prepareSong resets the player and true only after prepare() returns.
     * startPlayback starts the player only while this is true.
     */
    var isPrepared: Boolean = false

    @JvmField
    var focusCallback: AppPreferences? = null
    /**
     * Holds the current song and whether the player is playing, written only by
     * updatePlayingState. Setting LiveData.value must happen on the main thread.
     */
    val playbackState: MutableLiveData<Pair<Song?, Boolean>> =
        MutableLiveData(Pair(null, false))

    /**
     * Runs on the main thread. onDestroy cancels it, which drops any queued notification updates
     * or intent actions.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    //Queue and Playing
    val songQueue = ArrayList<Song>()
    /**
     * The playlist that skipToNext, skipToPrevious and the no-repeat completion check use. Songs
     * are matched by url, so entries sharing a url resolve to the first one.
     */
    val songs = ArrayList<Song>()
    var currentSong: Song? = null

    /**
     * Receives commands from media controllers and from the media button intents built in
     * showNotification, and routes them to this service's playback methods.
     */
    private val mediaSessionCallback: MediaSessionCompat.Callback =
        object : MediaSessionCompat.Callback() {
            // The mediaId is ignored. The song is read from extras under the same key that
            // showNotification puts into the playing state's extras. A missing extra, the wrong
            // type or an exception leaves the song null, and then nothing plays.
            override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
                if (extras != null) {
                    var currentSong: Song? = null
                    try {
                        // On Tiramisu the typed getParcelable overload is used; older versions
                        // read an untyped Parcelable and cast it with as?.
                        currentSong = if (isTiramisu) {
                            extras.getParcelable(
                                "com.babymon.pregnancy.tracker.appscurrent_song",
                                Song::class.java
                            )
                        } else {
                            extras.getParcelable<Parcelable>(
                                "com.babymon.pregnancy.tracker.appscurrent_song"
                            ) as? Song
                        }
                    } catch (e: Exception) {
                        //ignore this
                    }
                    if (currentSong != null) {
                        playSong(currentSong)
                    }
                }
            }

            override fun onPlay() {
                Logger.tree.log("requestAudioFocus")
                // Focus is requested here, and startPlayback requests it again before it starts
                // the player.
                if (AudioFocusHelper.requestAudioFocus(
                        this@MusicService,
                        this@MusicService
                    )
                ) {
                    Logger.tree.log("onPlay")
                    startPlayback()
                }
            }

            override fun onPause() {
                Logger.tree.log("onPause")
                pausePlayback()
            }

            override fun onSkipToPrevious() {
                skipToPrevious()
            }

            override fun onSkipToNext() {
                skipToNext()
            }

            override fun onStop() {
                Logger.tree.log("onStop")
                stopPlayback()
            }

            // Custom actions are only logged.
            override fun onCustomAction(param: String, extras: Bundle?) {
                Logger.tree.log(param)
            }
        }

    override fun onTick(beat: Long) {

    }

    @SuppressLint("RestrictedApi")
    override fun onUnsubscribe(id: String) {
        Logger.tree.log("onUnsubscribe")
    }

    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot {
        // Every client gets the same root id and no extras.
        return MediaBrowserServiceCompat.BrowserRoot("empty_root_id", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // No browsable items are offered: the result is null on M and later, and an empty list
        // below M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result.sendResult(null)
            return
        } else {
            result.sendResult(ArrayList())
            return
        }
    }

    /**
     * Called when the service is first created in order to initialize
     * any required data afterwards this function can be called again later
     * if an already destroyed service is started.
     */
    override fun onCreate() {
        Logger.tree.log("onCreate")
        // The steps run in this order: the notification manager, then the player, then a session
        // tied to the media button receiver, then the callback and activation. Last, the session
        // token goes to the browser service.
        super.onCreate()
        notificationManager = ContextCompat.getSystemService(
            this, NotificationManager::class.java
        )
        // create a new mediaPlayer, this is the main audio engine
        mediaPlayer = MediaPlayer()
        // Keeps the CPU awake while playing with the screen off. MediaPlayer needs the WAKE_LOCK
        // permission for this.
        mediaPlayer.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        mediaPlayer.setVolume(1.0f, 1.0f)

        val mediaButtonReceiver =
            ComponentName(applicationContext, MediaButtonIntentReceiver::class.java)

        // An explicit ACTION_MEDIA_BUTTON intent aimed at MediaButtonIntentReceiver, used both
        // when the session is built and as its media button receiver.
        val mediaButtonIntent =
            Intent()
        mediaButtonIntent.component = mediaButtonReceiver
        mediaButtonIntent.setAction(Intent.ACTION_MEDIA_BUTTON)

        //mediaButtonReceiver is optional
        val pendingMediaButtonIntent = PendingIntent.getBroadcast(
            applicationContext, 0, mediaButtonIntent,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                0
            else
                PendingIntent.FLAG_IMMUTABLE
        )

        mediaSession = MediaSessionCompat(
            this@MusicService, "MusicService",
            mediaButtonReceiver,
            pendingMediaButtonIntent
        )
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder().setState(0, 0L, 0.0f, 0L).setActions(823L).build()
        )


        // mediaSessionCallback has methods that handle callbacks from a media controller
        mediaSession?.setCallback(mediaSessionCallback, Handler())

        // Activate the MediaSession.
        mediaSession?.isActive = true

        mediaSession?.setMediaButtonReceiver(pendingMediaButtonIntent)

        // Hand the session token to the browser service
        val token = mediaSession?.sessionToken
            ?: throw IllegalArgumentException("Session token may not be null")
        // The browser service accepts its session token only once. This check fails loudly instead
        // of silently replacing a token that was already set.
        if (sessionToken != null) {
            throw IllegalStateException("The session token has already been set")
        }
        sessionToken = token
    }


    /**
     * MediaPlayer.isPlaying throws IllegalStateException in some player states. That case is
     * treated as not playing, so callers can ask at any time.
     */
    fun isPlayingSafe(): Boolean {
        return try {
            mediaPlayer.isPlaying
        } catch (e: IllegalStateException) {
            false
        }
    }

    /**
     * Does nothing unless the player is playing. Otherwise it gives up audio focus, using the
     * stored request on O and later or the listener form below O. Then it pauses and posts the
     * paused notification, which takes the service out of the foreground.
     */
    fun pausePlayback() {
        if (isPlayingSafe()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusHelper.focusRequest?.let {
                    AudioFocusHelper.audioManager?.abandonAudioFocusRequest(
                        it
                    )
                }
            } else {
                AudioFocusHelper.audioManager?.abandonAudioFocus(this)
            }

            updateMediaMetadata()
            mediaPlayer.pause()

            showNotification(false)
        }
    }

    /**
     * Does nothing if the player is already playing. Otherwise the player starts only when focus
     * is granted and a track is prepared. If no track is prepared, no notification is posted
     * either.
     */
    fun startPlayback() {
        if (!isPlayingSafe()) {
            updateMediaMetadata()
            if (AudioFocusHelper.requestAudioFocus(this, this@MusicService)) {
                if (isPrepared) {
                    mediaPlayer.start()
                    showNotification(true)
                }
            }
        }

    }


    /**
     * Gives up focus, pauses, publishes the not-playing state and stops the player. It then
     * reloads currentSong through prepareSong, so a later startPlayback can play it without
     * calling playSong again.
     */
    private fun stopPlayback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusHelper.focusRequest?.let {
                AudioFocusHelper.audioManager?.abandonAudioFocusRequest(
                    it
                )
            }
        } else {
            AudioFocusHelper.audioManager?.abandonAudioFocus(this)
        }
        updateMediaMetadata()
        mediaPlayer.pause()

        updatePlayingState(currentSong)
        mediaPlayer.stop()

        // With an empty playlist, the current song is cleared first, so prepareSong has nothing to
        // load.
        if (songs.isEmpty()) {
            updatePlayingState(null)
        }
        prepareSong()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // STOP_FOREGROUND_REMOVE also removes the notification; below N, the boolean form does
            // the same.
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
    }

    /**
     * When a song is current, the session gets a metadata object built with no fields set.
     */
    private fun updateMediaMetadata() {
        //Update the meta information on the lock screen
        if (currentSong != null) {
            mediaSession?.let { session ->
                val metadata = MediaMetadataCompat.Builder().build()
                session.setMetadata(metadata)
            }
        }
    }

    /**
     * Resets the player and opens the asset "music/" plus the file name of the song's url. For
     * example, url "x/y/track.mp3" loads "music/track.mp3". The player reads it through the asset
     * descriptor's offset and length. prepare() blocks until done. The optional callback runs
     * after prepare but before isPrepared becomes true and before the completion listener is
     * attached. A null url throws at url!!, and with no current song nothing happens.
     */
    fun prepareSong(stopStartPlayPointer: (() -> Unit)? = null) {
        currentSong?.let {
            isPrepared = false

            mediaPlayer.reset()
            val mMediaPlayer = mediaPlayer

            mediaSession?.isActive = true

            val id = File(it.url!!).name
            val afd = assets?.openFd("music/$id")
            if (afd == null) {
                return
            }
            val startOffSet = afd.startOffset
            mMediaPlayer.setDataSource(afd.fileDescriptor, startOffSet, afd.length)

            mMediaPlayer.prepare()
            if (stopStartPlayPointer != null){
                stopStartPlayPointer.invoke()
            }
            isPrepared = true
            mediaPlayer.setOnCompletionListener(this::onCompletionListener)
        }
    }

    /**
     * REPEAT_ONE replays the current song. NONE stops after the last playlist entry: it gives up
     * focus and posts the paused notification. Otherwise it skips. REPEAT_ALL and a null
     * focusCallback skip to the next song, which wraps around. For example, with songs [A, B, C]
     * and C finished, NONE stops and REPEAT_ALL plays A.
     */
    private fun onCompletionListener(it: MediaPlayer) {
        when (focusCallback?.repeatMode) {
            RepeatMode.REPEAT_ONE -> playSong(currentSong)
            // Without repeat, the last song's end stops the playlist.
            RepeatMode.NONE -> if (songs.lastOrNull()?.url == currentSong?.url) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioFocusHelper.focusRequest?.let {
                        AudioFocusHelper.audioManager?.abandonAudioFocusRequest(it)
                    }
                } else {
                    AudioFocusHelper.audioManager?.abandonAudioFocus(this)
                }
                updateMediaMetadata()
                showNotification(false)
            } else skipToNext()
            else -> skipToNext()
        }
    }

    /**
     * Finds the current song's index by url. Any index above 0 steps back one. Index 0 or a song
     * not found wraps to the last entry. With songs [A, B, C], B goes to A and A goes to C. An
     * empty list passes null, and playSong then only clears currentSong.
     */
    fun skipToPrevious() {
        var index = -1
        for ((i, song) in songs.iterator().withIndex()) {
            if (song.url == currentSong?.url) {
                index = i
                break
            } else {
                index = -1
            }
        }
        Logger.tree.log(index.toString())
        val song = if (index > 0 && index <= songs.size - 1) {
            songs[--index]
        } else if (songs.isNotEmpty()) {
            songs[songs.size - 1]
        } else {
            null
        }
        currentSong = song
        playSong(song)
    }

    /**
     * Finds the current song's index by url. An index from 0 to size-2 moves forward one. The last
     * entry or a song not found wraps to the first. With songs [A, B, C], B goes to C, C goes to
     * A, and a song missing from the list goes to A. An empty list passes null.
     */
    fun skipToNext() {
        var index = -1
        for ((i, song) in songs.iterator().withIndex()) {
            if (song.url == currentSong?.url) {
                index = i
                break
            } else {
                index = -1
            }
        }
        Logger.tree.log(index.toString())
        val song = if (index >= 0 && index < songs.size - 1) {
            songs[++index]
        } else if (songs.isNotEmpty()) {
            songs[0]
        } else {
            null
        }
        currentSong = song
        playSong(song)
    }

    /**
     * Sets currentSong and prepares it. Focus is requested only after prepare() returns, and the
     * player starts only if focus is granted; if denied, the track stays prepared but silent. A
     * null song only clears currentSong.
     */
    fun playSong(song: Song?) {
        currentSong = song
        Logger.tree.log("start song")
        updateMediaMetadata()
        if (currentSong != null) {
            prepareSong {
                if (AudioFocusHelper.requestAudioFocus(
                        this@MusicService,
                        this@MusicService
                    )
                ) {
                    mediaPlayer.start()
                    showNotification(true)
                }
            }
        }
    }

    /**
     * Both kinds of loss go through pausePlayback, which also gives up focus and updates the
     * notification. The duck case pauses the player directly with no state or notification change.
     * A plain gain goes through startPlayback, which asks for focus again. The exclusive transient
     * gain starts the player directly, without the isPrepared check or a notification.
     */
    override fun onAudioFocusChange(p0: Int) {
        Logger.tree.log("AUDIO MANGER: $p0")
        when (p0) {
            // When the focus is lost, pause the playback
            AudioManager.AUDIOFOCUS_LOSS -> {
                pausePlayback()
            }
            // When the focus of another user application is shortly lost,
            // put the user application in pause
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> pausePlayback()
            // When losing low priority focus, pause the player
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> mediaPlayer.pause()
            // If the focus gain, resume the playback
            AudioManager.AUDIOFOCUS_GAIN -> {
                Logger.tree.log("AUDIOFOCUS_GAIN")
                startPlayback()
            }
            // If exclusive transient focus is gained, restart the player
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE -> mediaPlayer.start()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Logger.tree.log("onTaskRemoved")

    }

    /**
     * Called to indicate that the service is shutting down
     * And the service should still have been stopped previously
     * with e stopSelf() or stopService() call.
     */
    override fun onDestroy() {
        // The coroutine scope is cancelled before the player and session are released, so queued
        // notification work and intent actions do not run afterwards.
        super.onDestroy()
        Logger.tree.log("onDestroy")
        scope.cancel()
        mediaPlayer.release()
        mediaSession?.release()
    }


    /**
     * Function to update the service information notification, since this uses
     * various flags that take different values based on whether the current
     * song is playing, stopped, etc.
     */
    fun showNotification(isPlaying: Boolean) {
        scope.launch {
            // fire an intent on the notification
            createNotificationChannel(this@MusicService)
            val fullPlayerIntent =
                Intent(this@MusicService, MusicPlayingActivity::class.java)

            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // contents on each call.
            val pIntent = PendingIntent.getActivity(
                this@MusicService,
                0,
                fullPlayerIntent, flags
            )
            // Dismissing the notification sends this action back to onStartCommand, which calls
            // stopPlayback.
            val deleteIntent = Intent(this@MusicService, MusicService::class.java)
            deleteIntent.action = "com.babymon.pregnancy.tracker.apps.action.dismiss.notification"
            val deletePendingIntent = PendingIntent.getService(
                this@MusicService,
                0,
                deleteIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            //Customise the notification based on the current playback state
            val playbackSate = if (isPlaying) {
                PlaybackStateCompat.STATE_PLAYING
            } else {
                PlaybackStateCompat.STATE_PAUSED
            }

            // The session is reactivated on every update.
            mediaSession?.isActive = true

            // While playing, the current song is passed along in the state extras
            val extras: Bundle?
            val actions: Long
            // Only the playing state carries the current song in its extras, under the key that
            // onPlayFromMediaId reads. The action masks also differ by state.
            if (playbackSate == PlaybackStateCompat.STATE_PLAYING) {
                extras = Bundle()
                extras.putParcelable("com.babymon.pregnancy.tracker.appscurrent_song", currentSong)
                actions = 514L
            } else {
                actions = 516L
                extras = null
            }
            // Publish the playback state of the session
            val state = PlaybackStateCompat.Builder().setState(
                playbackSate,
                -1L,
                0.0f,
                SystemClock.elapsedRealtime()
            ).setActions(actions).setExtras(extras).build()
            mediaSession?.setPlaybackState(state)

            updatePlayingState(currentSong)
            val song = currentSong
            if (song != null) {
                playerNotification =
                    NotificationCompat.Builder(
                        this@MusicService,
                        "com.babymon.pregnancy.tracker.apps.channel_audio_player"
                    ).apply {
                        setContentTitle(song.name ?: "Name")
                        setContentText("single")
                        setSmallIcon(R.mipmap.ic_launcher)
                        setAutoCancel(
                            false
                        )
                        setOngoing(
                            isPlaying
                        )
                        setShowWhen(
                            false)
                        setOnlyAlertOnce(
                            true
                        )
                        setContentIntent(
                            pIntent)
                        setDeleteIntent(
                            deletePendingIntent)

                        // Each button sends a media button key event built by MediaButtonReceiver.
                        // The session turns it into a call on mediaSessionCallback.
                        addAction(
                            NotificationCompat.Action(
                                android.R.drawable.ic_media_previous,
                                "Previous",
                                MediaButtonReceiver.buildMediaButtonPendingIntent(this@MusicService, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)

                            )
                        )
                        addAction(
                            NotificationCompat.Action(
                                if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
                                "PauseOrPause",
                                MediaButtonReceiver.buildMediaButtonPendingIntent(this@MusicService, PlaybackStateCompat.ACTION_PLAY_PAUSE)
                            )
                        )
                        addAction(
                            NotificationCompat.Action(
                                android.R.drawable.ic_media_next,
                                "Next",
                                MediaButtonReceiver.buildMediaButtonPendingIntent(this@MusicService, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)

                            )
                        )



                        // The compact view shows the actions at indexes 0, 1 and 2, in the order
                        // they were added: previous, play or pause, next. The session token links
                        // the notification to this session.
                        val pLayer = MediaStyle()
                        when (val slots = intArrayOf(0, 1, 2)) {
                            null -> Unit
                            else -> {
                                pLayer.setShowActionsInCompactView(*slots)
                                pLayer.setMediaSession(mediaSession?.sessionToken)
                            }
                        }

                        setStyle(pLayer)
                    }.build()

                // While playing, the notification makes the service a foreground service. When
                // paused, the service leaves the foreground but keeps the notification, which is
                // reposted under the same id. It can then be swiped away, because setOngoing is
                // false.
                if (isPlaying) {
                    startForeground(
                        1996,
                        playerNotification!!
                    )
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        stopForeground(Service.STOP_FOREGROUND_DETACH)
                    } else {
                        stopForeground(false)
                    }
                    notificationManager?.notify(
                        1996,
                        playerNotification!!
                    )
                }
            }
        }
    }

    /**
     * Clears isPlaying on every playlist song and on the given song, and sets that song as
     * current. It then posts the pair with the player's actual playing state; if setting the value
     * throws, it posts false instead. No song is marked as playing here.
     */
    private fun updatePlayingState(song: Song?) {
        val value = playbackState
        songs.forEach { it.isPlaying = false }
        song?.isPlaying = false
        currentSong = song
        try {
            value.value = Pair(currentSong, isPlayingSafe())
        } catch (e: Exception) {
            value.value = Pair(currentSong, false)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        Logger.tree.log("onBind")
        // Clients that bind with the media browser action get the browser binder from the
        // superclass. Every other client gets a LocalBinder for direct calls on this service.
        return if ("android.media.browse.MediaBrowserService" == intent?.action) {
            super.onBind(intent)
        } else LocalBinder()
    }

    override fun onUnbind(intent: Intent?): Boolean {

        Logger.tree.log("onUnbind")

        return super.onUnbind(intent)

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Actions run later on the main thread, inside the service scope, after this method has
        // returned. A null intent or action is ignored, which covers the null intent a
        // START_STICKY restart delivers.
        if (intent != null) {
            if (intent.action != null) {
                scope.launch {
                    val action = intent.action
                    Logger.tree.log("ACTION: ${intent.action}")
                    when (action) {
                        "com.babymon.pregnancy.tracker.apps.togglepause" -> {
                            // The toggle checks the player through isPlayingSafe, so a player in
                            // an error state is treated as paused and gets started.
                            if (isPlayingSafe()) pausePlayback() else startPlayback()
                        }
                        "com.babymon.pregnancy.tracker.apps.skip" -> {
                            skipToNext()
                        }
                        "com.babymon.pregnancy.tracker.apps.rewind" -> {
                            skipToPrevious()
                        }
                        "com.babymon.pregnancy.tracker.apps.quitservice" -> {
                            stopPlayback()
                        }
                        "com.babymon.pregnancy.tracker.apps.pause" -> {
                            pausePlayback()
                        }
                        "com.babymon.pregnancy.tracker.apps.play" -> {
                            startPlayback()
                        }
                        "com.babymon.pregnancy.tracker.apps.stop" -> {
                            stopPlayback()
                        }
                        "com.babymon.pregnancy.tracker.apps.action.dismiss.notification" -> {
                            stopPlayback()
                        }

                    }
                }
            }
        }
        return START_STICKY
    }

    /**
     * Both properties return the same service instance.
     */
    inner class LocalBinder : Binder() {
        val service: MusicService
            get() = this@MusicService
        val musicService: MusicService
            get() = this@MusicService
    }

    /**
     * Read from focusCallback in onCompletionListener. REPEAT_ALL has no branch of its own and
     * takes the default skip-to-next path, which wraps to the first song.
     */
    enum class RepeatMode {
        NONE, REPEAT_ONE, REPEAT_ALL
    }

    enum class ToggleState {
        ON, OFF
    }
}
