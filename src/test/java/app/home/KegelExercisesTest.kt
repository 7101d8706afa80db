/*
 * Runs the Kegel screen end to end in Robolectric: a session run to completion, moving progress to
 * another level and day, pausing across phases, and stopping early. openKegel builds the activity
 * and waits for its helper. startSession and openLevelList then idle two seconds of virtual time
 * before they click. Completed days are read back through the activity's own view model
 * repository, and the chosen level and day through the shared prefs. Virtual time is advanced in
 * one-second steps so that the session's per-second work runs in order.
 */
package app.home

import android.os.Looper
import android.widget.TextView
import app.data.DataLayerTestBase
import app.data.ExerciseStatus
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KegelExercisesTest : DataLayerTestBase() {

    /** The done days as the app stores them (its database is a process-wide singleton). */
    private fun doneDays(activity: KegelExercisesActivity) = activity.viewModel.databaseHelper.kegelRepository.getFilters()

    /**
     * The activity's helper is set after setup returns, so callers wait until it is non-null
     * before touching the session controls.
     */
    private fun openKegel(): KegelExercisesActivity {
        val activity = Robolectric.buildActivity(KegelExercisesActivity::class.java).setup().get()
        waitFor { activity.helper != null }
        return activity
    }

    private fun startSession(activity: KegelExercisesActivity): KegelExerciseStartFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.binding.tvStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless the start fragment was added exactly once.
        return activity.supportFragmentManager.fragments.filterIsInstance<KegelExerciseStartFragment>().single()
    }

    private fun openLevelList(activity: KegelExercisesActivity): KegelExercisesFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.binding.constraintLayoutLevel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Found by its tag rather than its type; the cast throws if some other fragment holds that
        // tag.
        val list = activity.supportFragmentManager.findFragmentByTag("fragmentKegelExercisesLevel") as KegelExercisesFragment
        // Waits until the adapter holds 20 items before the list is laid out, so the row positions
        // used later exist.
        waitFor { list.adapter.items.size == 20 }
        list.binding.levelList.measure(0, 0)
        // A tall manual layout creates view holders for the first rows, which
        // findViewHolderForAdapterPosition needs.
        list.binding.levelList.layout(0, 0, 1000, 4000)
        return list
    }

    @Test
    fun aSessionRunToItsEndStoresTheDayAsDoneAndTheListShowsIt() {
        val activity = openKegel()
        startSession(activity)
        // Advances 130 seconds of virtual time one second at a time, so each per-second callback
        // runs and the session reaches its end.
        repeat(130) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        waitFor { io { doneDays(activity) }.isNotEmpty() }

        val done = io { doneDays(activity) }.single()
        // Level 1, day 1, a total of 66 seconds and COMPLETE; 66 s is 60 + 6, which the list row
        // renders as 1 min 6 sec.
        assertEquals(listOf(1, 1, 66, ExerciseStatus.COMPLETE), listOf(done.level, done.day, done.allTimeOfDay, done.status))
        val row = openLevelList(activity).binding.levelList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1 min 6 sec", row.findViewById<TextView>(R.id.tvDoneTime).text.toString())
    }

    @Test
    fun movingProgressToAnotherDayStoresLevelAndDay() {
        val activity = openKegel()
        // Adapter position 1 opens the level that the confirmation text below names Level 2.
        openLevelList(activity).binding.levelList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<KegelLevelDetailFragment>().single()
        // Waits for seven rows; position 2, clicked below, is the third one, which the prompt
        // names Day 3.
        waitFor { detail.binding.detailList.adapter!!.itemCount == 7 }
        detail.binding.detailList.measure(0, 0)
        detail.binding.detailList.layout(0, 0, 1000, 4000)

        detail.binding.detailList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The confirmation appears as a PopupWindow, which Robolectric records on the application
        // shadow rather than as a dialog.
        val popup = shadowOf(context as android.app.Application).latestPopupWindow!!
        assertEquals("Change the exercises from Level 1 - Day 1 to Level 2 - Day 3?",
            popup.contentView.findViewById<TextView>(R.id.tvContent).text.toString())
        popup.contentView.findViewById<TextView>(R.id.btnConfirm).performClick()
        assertFalse(popup.isShowing)

        // getInt falls back to 1, so a key that was never written would read as level 1; the
        // asserts need 2 and 3 to have actually been stored.
        assertEquals(2, prefs.prefs.getInt("LEVEL", 1))
        assertEquals(3, prefs.prefs.getInt("DAY", 1))
    }

    @Test
    fun theSqueezeAfterAPausedRelaxCanBePausedInItsTurn() {
        val session = startSession(openKegel())
        val pause = session.binding.btnPause
        // Idles in half-second steps, at most 20 of them, until the phase label reads Relax, so
        // that the first click lands during a relax phase.
        repeat(20) { if (session.binding.tvPhase.text.toString() != "Relax") shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        // The first click pauses the Relax and the second resumes it; the assert then expects the
        // session to be in Squeeze with the button offering Pause again.
        pause.performClick()
        pause.performClick()
        assertEquals(listOf("Squeeze", "Pause"), listOf(session.binding.tvPhase.text.toString(), pause.text.toString()))

        // Pausing this squeeze has to freeze the countdown: the seconds label is captured here and
        // compared after five idle seconds.
        pause.performClick()
        val seconds = session.binding.tvSeconds.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf("Continue", seconds), listOf(pause.text.toString(), session.binding.tvSeconds.text.toString()))
    }

    @Test
    fun stoppingMidSessionStoresNothing() {
        val activity = openKegel()
        val session = startSession(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        session.binding.btnStop.performClick()
        // Stopping asks for confirmation in a popup window, and confirming ends the session.
        shadowOf(context as android.app.Application).latestPopupWindow!!.contentView.findViewById<TextView>(R.id.btnConfirm).performClick()
        // Runs past the time a full session takes, so any timer still running would have stored a
        // done day before the check.
        repeat(130) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        assertTrue(activity.supportFragmentManager.fragments.none { it is KegelExerciseStartFragment })
        assertTrue(io { doneDays(activity) }.isEmpty())
    }
}
