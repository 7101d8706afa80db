/*
 * Robolectric tests that drive the Calendar screen through its views against the test database
 * from DataLayerTestBase. Each test opens CalendarFragment in a bare host activity, clicks through
 * the note, reminder and diary forms, and checks both what the screen shows and the rows stored by
 * measurementDao. Database and repository work runs inside io, and asynchronous UI updates are
 * awaited with waitFor before asserting. Several tests idle the main looper after clicks, so that
 * fragment transactions and posted work run before the next step looks up fragments or rows.
 */
package app.home

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.DataLayerTestBase
import app.databinding.ItemNoteOfDayBinding
import app.health.Note
import app.health.NoteType
import app.playback.BaseActivity
import app.onboarding.recentDays
import app.pregnancy.helpers.isSameDay
import androidx.appcompat.app.AlertDialog
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker
import testing.dragTo
import java.text.SimpleDateFormat
import java.util.Locale
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.data.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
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

    /**
     * An empty BaseActivity subclass, so the fragment gets the real base activity behaviour
     * without any other screen's content.
     */
    class HostActivity : BaseActivity()

    /**
     * The first and last day of the current month at hour 10, with the current minutes kept, so
     * each falls well inside its day and isSameDay matches the calendar cell.
     */
    private val firstDay: Date = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10) }.time
    private val lastDay: Date = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)); set(Calendar.HOUR_OF_DAY, 10)
    }.time

    init {
        // Code that reaches the database through AppDatabase.INSTANCE then uses this test's
        // database instead of opening its own.
        AppDatabase.INSTANCE = db
        // The pregnancy started at a midnight before this month, so every day of it can be picked.
        val start = Calendar.getInstance().apply {
            time = firstDay; add(Calendar.DAY_OF_MONTH, -20); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // JUnit builds a new instance for each test, so every test starts from this date; tests
        // that need another start date set it again before opening the screen.
        prefs.setPregnancyStartDate(start.timeInMillis)
    }

    /**
     * Returns only once the month grid has items, so callers can look days up by index without
     * racing the first load.
     */
    private fun openCalendar(): CalendarFragment {
        // setup() takes the activity through create, start and resume, so the fragment is added to
        // a live activity.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val calendar = CalendarFragment()
        // commitNow attaches the fragment synchronously; the idle that follows then runs whatever
        // its view creation posted to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, calendar).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { calendar.eventAdapter.items.isNotEmpty() }
        return calendar
    }

    /**
     * Without a measure and layout pass the RecyclerView has created no view holders, so the
     * lookup would give null and the !! would throw.
     */
    private fun RecyclerView.row(position: Int): View {
        // A measure spec of 0 is UNSPECIFIED with size 0, which lets the list report its own size.
        measure(0, 0)
        // A height of 20000 pixels is meant to lay out every row, so positions far down the list
        // still get a holder.
        layout(0, 0, 1000, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Blank grid cells are null items, so the safe calls skip them; a date missing from the month
     * gives index -1, no holder and a failing !!.
     */
    private fun CalendarFragment.dayCell(date: Date): View =
        binding.recycler.row(eventAdapter.items.indexOfFirst { it?.dateFull?.isSameDay(date) == true })

    /**
     * The first two day-list items are fixed entries, not notes, so only the titles from position
     * 2 on are compared; row(2) in the tests is likewise the first note row.
     */
    private fun CalendarFragment.titlesShown(): List<String> = dayAdapter.items.drop(2).map { it.title }

    @Test
    fun aNoteSavedForADayShowsOnThatDayAndMarksItInTheGrid() {
        io { repository.saveNote(Note(date = firstDay, title = "Scan")) }
        io { repository.saveNote(Note(date = lastDay, title = "Midwife")) }
        val screen = openCalendar()

        for ((day, title) in listOf(firstDay to "Scan", lastDay to "Midwife")) {
            val cell = screen.dayCell(day)
            assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.tvIsNote).visibility)
            // Clicking a marked cell selects that day, and the list below then shows only that
            // day's note.
            cell.performClick()
            waitFor { screen.titlesShown() == listOf(title) }
            assertEquals(listOf(title), screen.titlesShown())
        }
    }

    @Test
    fun aCellThatShowedADayBeforeTheStartShowsALaterDayPickable() {
        val screen = openCalendar()
        val title = screen.binding.tvTitle.text.toString()
        // Goes back one month; the waitFor on the title changing makes sure the grid holds last
        // month's days before they are read.
        screen.binding.ivPrev.performClick()
        waitFor { screen.binding.tvTitle.text.toString() != title }
        // Last month began before the pregnancy did and ends after it started.
        val days = screen.eventAdapter.items
        // A single binding is bound twice, as row recycling would do, so the enabled state must be
        // reset on each bind and not only set once.
        val cell = screen.eventAdapter.createBinding(screen.layoutInflater, screen.binding.recycler)
        screen.eventAdapter.bindItem(cell, days.indexOfFirst { it != null })
        // The month's first real day comes before the pregnancy start, so it cannot be picked.
        assertFalse(cell.root.isEnabled)
        screen.eventAdapter.bindItem(cell, days.indexOfLast { it != null })
        assertTrue(cell.root.isEnabled)
    }

    /**
     * After the click, idling lets the fragment transaction commit; the last NoteAddFragment is
     * taken in case earlier ones are still in the manager.
     */
    private fun CalendarFragment.openNoteAdd(click: () -> Unit): NoteAddFragment {
        click()
        shadowOf(Looper.getMainLooper()).idle()
        return requireActivity().supportFragmentManager.fragments.filterIsInstance<NoteAddFragment>().last()
    }

    /**
     * Reads every stored row, of any note type, through the DAO on the io path.
     */
    private fun storedTitles(): List<String> = io { db.measurementDao().getAll() }.map { it.title }

    @Test
    fun aNoteWithNoTitleIsRefusedWithItsMessage() {
        val screen = openCalendar()
        val add = screen.openNoteAdd { screen.binding.btnAdd.performClick() }
        // Saving with an empty title must show the error on the field, keep the form open and
        // write nothing.
        add.binding.tvSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Please enter a title", add.binding.edTitle.error.toString())
        assertTrue(add.isAdded)
        assertEquals(emptyList<String>(), storedTitles())
    }

    @Test
    fun aPastReminderTimeTurnsTheSwitchOffWithItsMessage() {
        val screen = openCalendar()
        val add = screen.openNoteAdd { screen.binding.btnAdd.performClick() }
        // The pickers start at the selected day and the present hour and minute, already gone by.
        add.binding.scIsReminder.isChecked = true

        // Setting isChecked in code still fires the switch's listener, which turns it back off for
        // a time already past.
        assertFalse(add.binding.scIsReminder.isChecked)
        assertEquals("The reminder time must be in the future", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReminderPickedInTheDatePopupShowsInTheLabelAndIsStoredForThatDayAndTime() {
        // The start day as the onboarding's day lists give it.
        prefs.setPregnancyStartDate(recentDays()[200].time)
        val screen = openCalendar()
        val form = screen.openNoteAdd { screen.binding.btnAdd.performClick() }
        form.binding.edTitle.setText("Scan")
        form.binding.tvDate.performClick()
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        val picked = Calendar.getInstance().apply {
            // Two days ahead at 07:43 with seconds and milliseconds cleared, so the stored time
            // can be compared exactly with timeInMillis.
            add(Calendar.DAY_OF_YEAR, 2); set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 43)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // The date picker is moved to the position of the matching day in the form's own
        // dateArray, so its index never has to be computed here.
        popup.findViewById<NumberPicker>(R.id.datePicker)!!.dragTo(form.dateArray.indexOfFirst { it.isSameDay(picked.time) })
        popup.findViewById<NumberPicker>(R.id.hourPicker)!!.dragTo(7)
        popup.findViewById<NumberPicker>(R.id.minutePicker)!!.dragTo(43)
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The label is the picked date as "dd MMMM yyyy" in the default locale, then a comma and
        // the 24-hour time, for example "…, 07:43".
        val day = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(picked.time)
        assertEquals("$day, 07:43", form.binding.tvDate.text.toString())
        form.binding.scIsReminder.isChecked = true
        form.binding.tvSave.performClick()
        waitFor { storedTitles() == listOf("Scan") }
        val note = io { db.measurementDao().getAll() }.single()
        assertTrue(note.isReminder)
        // The reminder time is stored as the picked day and time down to the millisecond.
        assertEquals(picked.timeInMillis, note.timeReminder)
    }

    @Test
    fun aNoteAddedAfterTheDueDateShowsAndStoresTheLastPickableDay() {
        // A start 20 days before the first of recentDays() puts today after the last day the form
        // offers.
        prefs.setPregnancyStartDate(Calendar.getInstance().apply { time = recentDays()[0]; add(Calendar.DAY_OF_YEAR, -20) }.timeInMillis)
        val screen = openCalendar()
        val form = screen.openNoteAdd { screen.binding.btnAdd.performClick() }
        form.binding.edTitle.setText("Walk")
        val day = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(form.dateArray.last())
        // The form's default date is clamped to the last entry of dateArray rather than today.
        assertTrue(form.binding.tvDate.text.startsWith(day))
        form.binding.tvSave.performClick()
        waitFor { storedTitles() == listOf("Walk") }
        // The note's stored time falls on that same last pickable day.
        assertTrue(form.dateArray.last().isSameDay(Date(io { db.measurementDao().getAll() }.single().timeReminder)))
    }

    @Test
    fun aOneOffReminderGoneByIsSavedSwitchedOffWhenItsNoteIsEdited() {
        // One minute in the past, so the reminder has already gone by when the note opens for
        // editing.
        val gone = System.currentTimeMillis() - 60_000
        io { repository.saveNote(Note(title = "Scan", isReminder = true, timeReminder = gone)) }
        val screen = openCalendar()
        waitFor { screen.titlesShown() == listOf("Scan") }
        // Advancing the looper two seconds runs delayed work first, so the note row exists and can
        // take the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val edit = screen.openNoteAdd { screen.binding.calendar.row(2).performClick() }
        // Saving without any change must still turn the expired reminder off.
        edit.binding.tvSave.performClick()
        waitFor { !io { db.measurementDao().getAll() }.single().isReminder }
        assertFalse(io { db.measurementDao().getAll() }.single().isReminder)
    }

    @Test
    fun editingAndDeletingANoteChangeWhatTheDayShows() {
        val screen = openCalendar()
        val add = screen.openNoteAdd { screen.binding.btnAdd.performClick() }
        add.binding.edTitle.setText("Buy vitamins")
        add.binding.tvSave.performClick()
        waitFor { screen.titlesShown() == listOf("Buy vitamins") }
        assertEquals(listOf("Buy vitamins"), storedTitles())
        // The grid item is kept as an object, so later checks on isNote require it to be updated
        // in place rather than swapped for a new item.
        val today = screen.eventAdapter.items.first { it?.dateFull?.isSameDay(Date()) == true }!!
        assertTrue(today.isNote)

        // Lets delayed work settle before row 2 is laid out and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val edit = screen.openNoteAdd { screen.binding.calendar.row(2).performClick() }
        assertEquals("Buy vitamins", edit.binding.edTitle.text.toString())
        edit.binding.edTitle.setText("Buy iron")
        edit.binding.tvSave.performClick()
        waitFor { screen.titlesShown() == listOf("Buy iron") }
        waitFor { storedTitles() == listOf("Buy iron") }
        assertEquals(listOf("Buy iron"), screen.titlesShown())
        assertEquals(listOf("Buy iron"), storedTitles())

        // A row that showed a fixed entry, rebound to the note as scrolling does, shows its delete.
        val reused = screen.dayAdapter.createBinding(screen.layoutInflater, screen.binding.calendar) as ItemNoteOfDayBinding
        // Position 0 is a fixed entry whose row hides the delete button; binding position 2
        // afterwards must show it again.
        screen.dayAdapter.bindItem(reused, 0)
        screen.dayAdapter.bindItem(reused, 2)
        assertEquals(View.VISIBLE, reused.btnDelete.visibility)

        screen.binding.calendar.row(2).findViewById<View>(R.id.btnDelete).performClick()
        // Deleting asks first; the confirm button in the latest dialog carries out the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // Both the stored row and the grid's note mark must clear before the lists are asserted.
        waitFor { storedTitles().isEmpty() && !today.isNote }
        assertEquals(emptyList<String>(), screen.titlesShown())
        assertEquals(emptyList<String>(), storedTitles())
        assertFalse(today.isNote)
    }

    /**
     * Only diary rows, as the same DAO also holds plain notes.
     */
    private fun storedDiaries() = io { db.measurementDao().getAll() }.filter { it.noteType == NoteType.DIARY }

    @Test
    fun aDiaryWithTwoImagesShowsOnItsDetailPageAndDeletingItRemovesIt() {
        val screen = openCalendar()
        val activity = screen.requireActivity()
        screen.binding.btnAddSecond.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = activity.supportFragmentManager.fragments.filterIsInstance<DiaryAddFragment>().single()
        add.binding.etTitle.setText("First kick")
        add.binding.etContent.setText("She kicked today")
        // The add-image popup's gallery option; the picker hands back two images.
        add.binding.ivAddImage.performClick()
        // rightIcon is the gallery option; pressing it starts an activity for a result.
        add.imageSourceBinding!!.rightIcon.performClick()
        val images = listOf("content://media/external/images/media/1", "content://media/external/images/media/2")
        val picked = Intent().apply {
            // Two URIs in one ClipData, as a multi-select picker returns them; the empty label
            // does not matter here.
            clipData = ClipData.newRawUri("", Uri.parse(images[0])).apply { addItem(ClipData.Item(Uri.parse(images[1]))) }
        }
        // Delivers the result to the exact intent the screen started, so it reaches that request's
        // callback.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked)
        add.binding.btnSave.performClick()
        waitFor { storedDiaries().isNotEmpty() }

        // Saving replaces the add screen with the detail screen for the new diary.
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<DiaryDetailFragment>().single()
        assertFalse(add.isAdded)
        assertEquals("First kick", detail.binding.tvSubtitle.text.toString())
        assertEquals("She kicked today", detail.binding.tvEmpty.text.toString())
        // The image list keeps the order in which the picker returned the URIs, both on screen and
        // in storage.
        assertEquals(images, (detail.binding.recyclerSecondary.adapter as app.adapter.DiaryImageAdapter).items)
        assertEquals(listOf(images), storedDiaries().map { it.listImage })

        waitFor { detail.binding.recyclerPrimary.adapter!!.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Deleting from the detail list's only row removes the diary from the database.
        detail.binding.recyclerPrimary.row(0).findViewById<View>(R.id.btnDel).performClick()
        waitFor { storedDiaries().isEmpty() }
        assertEquals(0, storedDiaries().size)
    }

    @Test
    fun aPhotoTakenWithTheCameraJoinsTheDiaryImages() {
        val screen = openCalendar()
        val activity = screen.requireActivity()
        // With the permission granted, the camera option starts the capture straight away instead
        // of asking first.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        screen.binding.btnAddSecond.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = activity.supportFragmentManager.fragments.filterIsInstance<DiaryAddFragment>().single()
        add.binding.ivAddImage.performClick()
        // titleText is the camera option of the same popup.
        add.imageSourceBinding!!.titleText.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // A capture result carries no data, so the fragment must fall back on its own photoUri.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        assertEquals(listOf(add.photoUri.toString()), add.adapter.items)
        // The back arrow closes the add screen onto the Calendar.
        add.binding.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(add.isAdded)
        assertTrue(screen.isResumed)
    }
}
