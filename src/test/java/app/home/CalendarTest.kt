package app.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.DataLayerTestBase
import app.health.Note
import app.playback.BaseActivity
import app.pregnancy.helpers.isSameDay
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.data.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CalendarTest : DataLayerTestBase() {

    class HostActivity : BaseActivity()

    private val firstDay: Date = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10) }.time
    private val lastDay: Date = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)); set(Calendar.HOUR_OF_DAY, 10)
    }.time

    init {
        AppDatabase.INSTANCE = db
        // The pregnancy started before this month, so every day of it can be picked.
        prefs.setPregnancyStartDate(firstDay.time - 20L * 24 * 3600 * 1000)
    }

    private fun openCalendar(): CalendarFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val calendar = CalendarFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, calendar).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { calendar.eventAdapter.items.isNotEmpty() }
        return calendar
    }

    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun CalendarFragment.dayCell(date: Date): View =
        binding.recycler.row(eventAdapter.items.indexOfFirst { it?.dateFull?.isSameDay(date) == true })

    private fun CalendarFragment.titlesShown(): List<String> = dayAdapter.items.drop(2).map { it.title }

    @Test
    fun aNoteSavedForADayShowsOnThatDayAndMarksItInTheGrid() {
        io { repository.saveNote(Note(date = firstDay, title = "Scan")) }
        io { repository.saveNote(Note(date = lastDay, title = "Midwife")) }
        val screen = openCalendar()

        for ((day, title) in listOf(firstDay to "Scan", lastDay to "Midwife")) {
            val cell = screen.dayCell(day)
            assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.tvIsNote).visibility)
            cell.performClick()
            waitFor { screen.titlesShown() == listOf(title) }
            assertEquals(listOf(title), screen.titlesShown())
        }
    }
}
