/*
 * Drives MusicService and the screens that talk to it under Robolectric. One service instance is
 * created directly and given songs from the playlist view model. The tests check its play, skip,
 * completion, headset and notification paths, and taps in the playlist, player and queue lists.
 * Activities reach this same instance because serveBinding registers its binder with the shadow
 * application, so their bindService calls receive it. Media and database work finish on later
 * looper turns, so the helpers alternate idle() with short sleeps under a ten second cap.
 */
package com.example.android.pregnacytracker.service

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import app.home.MusicPlaylistFragment
import app.playback.BaseActivity
import app.home.PlaylistPlayingFragment
import android.view.View
import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity
import com.babymon.pregnancy.tracker.apps.R
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import app.health.Song
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.ContextHolder
import app.pregnancy.helpers.JsonHelper
import com.example.android.pregnacytracker.data.database.AppDatabase
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel
import androidx.room.Room
import livedata.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var service: MusicService

    @Before
    fun setUp() {
        // The shadow player plays no audio: every asset it is given lasts two seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // Only create() is called, so onCreate has run but nothing plays until a test calls
        // playSong or onStartCommand.
        service = Robolectric.buildService(MusicService::class.java).create().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun playlist(): List<Song> {
        // The view model reads the playlist through JsonHelper, using the database opened here
        // under the app's database name.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "PREGNANCY_TRACKER").build()
        val prefs = AppPreferences(app)
        val viewModel = MusicPlaylistViewModel(ContextHolder(app), JsonHelper(app, prefs, db), prefs)
        val end = System.currentTimeMillis() + 10_000
        // The playlist LiveData passes through other states before SUCCESS. After ten seconds the
        // loop gives up, and the !! below throws if no data arrived.
        while (viewModel.playlist.value?.status != Resource.Status.SUCCESS && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(2)
        }
        // The same songs are appended to the service's list, so skip and completion have a queue
        // to walk.
        return viewModel.playlist.value!!.data!!.also { service.songs.addAll(it) }
    }

    /**
     * After this, any bindService for MusicService in the test connects to this instance's binder
     * rather than a new service.
     */
    private fun serveBinding() = shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MusicService::class.java), service.onBind(Intent(app, MusicService::class.java)))

    private fun openPlayerOnTheFirstSong(songs: List<Song>): MusicPlayingActivity {
        // Playback starts before the player activity is built, so the activity is created while a
        // song is already current.
        service.playSong(songs[0])
        idle()
        return Robolectric.buildActivity(MusicPlayingActivity::class.java).setup().get()
    }

    /** Lays a song list out and taps its second row. */
    private fun tapSecondRow(list: androidx.recyclerview.widget.RecyclerView) {
        // Measuring and laying out at 1000 by 2000 pixels makes the RecyclerView create holders
        // for its first rows. The two-second idle lets pending layout and animation posts run
        // before row 1 is looked up.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
    }

    /** Hosts the playlist on the app's Hilt activity base, as MainActivity does. */
    class HostActivity : BaseActivity()

    @Test
    fun tappingASongOnThePlaylistPlaysItThroughTheService() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        serveBinding()
        MusicPlaylistFragment.Launcher.show(activity, "TAB_HOME")
        idle()
        /**
         * single() fails unless exactly one playlist fragment was added.
         */
        val playlist = activity.supportFragmentManager.fragments.filterIsInstance<MusicPlaylistFragment>().single()
        val list = playlist.binding.rvSongs
        val end = System.currentTimeMillis() + 10_000
        /**
         * The adapter fills in later, and tapSecondRow needs at least two rows.
         */
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(2)
        }
        tapSecondRow(list)
        /**
         * playbackState holds a pair: the current song first, the playing flag second.
         */
        val song = service.playbackState.value!!.first!!
        assertEquals(playlist.binding.rvSongs.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<TextView>(R.id.tv_name).text.toString(), song.name)
        assertEquals(song, service.currentSong)
        assertTrue(service.playbackState.value!!.second)
    }

    @Test
    fun nextFromTheLastSongWrapsToTheFirst() {
        val songs = playlist()
        service.playSong(songs.last())
        service.onStartCommand(Intent(MusicService.ACTION_SKIP), 0, 1)
        idle()
        assertEquals(songs.first().url, service.currentSong!!.url)
        assertTrue(service.isPlayingSafe())
    }

    @Test
    fun theLastSongEndingWithoutRepeatLeavesTheForeground() {
        val songs = playlist()
        service.playSong(songs.last())
        idle()
        // Simulates the two-second asset reaching its end. No repeat mode is set in this test, so
        // the last song stays current and the service leaves the foreground.
        shadowOf(service.mediaPlayer).invokeCompletionListener()
        idle()
        assertEquals(songs.last().url, service.currentSong!!.url)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun oneHeadsetPressTogglesPlayback() {
        service.playSong(playlist()[0])
        idle()
        // A single ACTION_DOWN of the headset hook key. The service is expected to answer with a
        // start of ACTION_TOGGLE_PAUSE, which the 500 ms idle gives time to happen.
        val press = KeyEvent(1L, 1L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 0)
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, press))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The shadow only records the started intent, so the test delivers it to the service by
        // hand.
        val started = shadowOf(app).nextStartedService
        assertEquals(MusicService.ACTION_TOGGLE_PAUSE, started.action)
        service.onStartCommand(started, 0, 2)
        idle()
        assertFalse(service.isPlayingSafe())
        assertFalse(service.playbackState.value!!.second)
    }

    @Test
    fun notificationCarriesPreviousPlayPauseAndNext() {
        service.playSong(playlist()[0])
        idle()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(1996, shadowOf(service).lastForegroundNotificationId)
        assertEquals(listOf("Previous", "PauseOrPause", "Next"), notification.actions.map { it.title.toString() })
    }

    @Test
    fun repeatOneOnThePlayerScreenReplaysTheFinishedSong() {
        val songs = playlist()
        val player = openPlayerOnTheFirstSong(songs)
        // The button's selected state may change on a later looper turn, so the test polls it
        // before checking the stored mode.
        player.binding.repeatButton.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (!player.binding.repeatButton.isSelected && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(2)
        }
        // The mode is read through a fresh AppPreferences, proving it was persisted and not just
        // held on the screen.
        assertEquals(MusicService.RepeatMode.REPEAT_ONE, AppPreferences(app).repeatMode)
        shadowOf(service.mediaPlayer).invokeCompletionListener()
        idle()
        assertEquals(songs[0].url, service.currentSong!!.url)
        assertTrue(service.isPlayingSafe())
    }

    @Test
    fun tappingASongInThePlayersQueuePlaysIt() {
        val songs = playlist()
        val player = openPlayerOnTheFirstSong(songs)
        // Registered after the activity exists, so the queue fragment's binding below receives
        // this service's binder.
        serveBinding()
        player.findViewById<View>(R.id.tv_more).performClick()
        idle()
        val queue = player.supportFragmentManager.fragments.filterIsInstance<PlaylistPlayingFragment>().single()
        // Binds the fragment's own connection so the queue's taps reach this service instance.
        queue.binding.btnBack.context.let { MusicService.ServiceStarter.bind(it, queue.serviceConnection) }
        idle()
        val list = queue.binding.rvItems
        tapSecondRow(list)
        assertEquals(songs[1].url, service.currentSong!!.url)
    }

    @Test
    fun aTapInThePlayersSongListPlaysThatSong() {
        val songs = playlist()
        val player = openPlayerOnTheFirstSong(songs)
        serveBinding()
        // Binds the player's own connection, so its song list and title view follow this service.
        MusicService.ServiceStarter.bind(player, player.serviceConnection)
        idle()
        val list = player.binding.songList
        tapSecondRow(list)
        assertEquals(songs[1].url, service.currentSong!!.url)
        // The title view must follow the song change the service made.
        assertEquals(songs[1].name, player.binding.songNameView.text.toString())
    }
}
