/*
 * Adds, checks, rebinds and deletes a user item in the things-to-do checklist, reading each result
 * back from the checklist table. The database static is pointed at this test's db before the
 * activity is built. The default checklist is loaded first, and its first-trimester count fixes
 * every row position used later. userItem finds the one row that is not a default item, so it is
 * null before the add and after the delete. row lays the list out tall enough for the wanted view
 * holder to exist.
 */
package app.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChecklistAdapter
import app.data.DataLayerTestBase
import app.health.ItemChecklist
import app.playback.BaseActivity
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.data.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ThingsToDoTest : DataLayerTestBase() {

    class HostActivity : BaseActivity()

    init {
        AppDatabase.INSTANCE = db
    }

    private fun userItem(): ItemChecklist? = io { appRepository.checklistDao.getItems() }.firstOrNull { !it.isDefault }

    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun anItemAddedCheckedAndDeletedIsStoredSo() {
        io { repository.loadChecklist() }
        val firstPhase = io { appRepository.checklistDao.getItems() }.count { it.phase == ItemChecklist.ChecklistPhase.FIRST_TRIMESTER }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The calendar's "things to do" row opens the list through ShowPickerAction.
        ShowPickerAction(activity)()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<ThingsToDoFragment>().single()
        waitFor { screen.binding.itemList.adapter != null }
        val list = screen.binding.itemList

        // Only the first phase is expanded, so rows count from its header.
        list.row(0).performClick() // expands the first phase: header, its items, then the add row
        // With the first phase expanded, the header sits at 0, its firstPhase items follow, and
        // the add row comes at firstPhase + 1; with 10 items, for example, the add row is at 11.
        val addRow = list.row(firstPhase + 1)
        addRow.findViewById<android.widget.EditText>(R.id.edtInput).setText("Buy a crib")
        addRow.findViewById<View>(R.id.btnClear).performClick()
        waitFor { userItem() != null }
        assertEquals("Buy a crib", userItem()!!.content)
        // The expanded phase now holds the header, firstPhase defaults, the new item and the add
        // row, which is firstPhase + 3 rows, plus the four collapsed headers.
        assertEquals(firstPhase + 3, list.adapter!!.itemCount - 4) // four collapsed phases below

        // The new item takes the slot the add row had, at firstPhase + 1.
        list.row(firstPhase + 1).findViewById<android.widget.CheckBox>(R.id.selectCheckBox).performClick()
        waitFor { userItem()?.isChecked == true }
        assertTrue(userItem()!!.isChecked)
        // A row rebound to another item, as scrolling does, and back leaves both items as they were.
        val holder = list.findViewHolderForAdapterPosition(firstPhase + 1) as ChecklistAdapter.ChecklistViewHolder
        // bindingAdapter is the phase's own adapter that bound this holder, so positions passed to
        // it count within the phase.
        val phase = holder.bindingAdapter as ChecklistAdapter
        // Positions here run one ahead of checklistItems because the header comes first: position
        // 1 is item 0, and firstPhase + 1 is the new item at index firstPhase.
        phase.onBindViewHolder(holder, 1)
        phase.onBindViewHolder(holder, firstPhase + 1)
        assertEquals(listOf(false, true), listOf(phase.checklistItems[0].isChecked, phase.checklistItems[firstPhase].isChecked))

        list.row(firstPhase + 1).findViewById<View>(R.id.closeButton).performClick()
        // The delete is confirmed in a dialog before the row leaves the table.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor { userItem() == null }
        assertNull(userItem())
    }
}
