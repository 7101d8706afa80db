/*
 * Covers the tools tab and its measurement tools against the app's database. The tests enter
 * weight and pressure through the update form and exercise the cramps timer and its history, the
 * machine counter, the waist ruler, weight history and the pressure chart. Each test builds a
 * BaseActivity and takes MomScreenViewModel and ToolsScreenViewModel from its ViewModelProvider,
 * so fragments opened in the same activity share those instances. updateScreen shows forms as
 * dialogs; tools are reached through openCard or their actions. Writes finish in the background,
 * so results are polled with waitFor, and DAO reads run on a separate thread that is joined before
 * the assert.
 */
package app.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.playback.BaseActivity
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.babymon.pregnancy.tracker.apps.R
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private val activity: FragmentActivity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    /**
     * Fragments in this activity request the same activity-scoped view models, so changes made
     * through them show up here.
     */
    private val vms = ViewModelProvider(activity)
    private val mom = vms[MomScreenViewModel::class.java]
    private val tools = vms[ToolsScreenViewModel::class.java]

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 10 s of real time, running only due looper work and sleeping 2 ms; it
        // does not assert, so callers assert after it.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    /**
     * The mode goes into the arguments under MODE_EXTRA, and the dialog is shown and idled so its
     * binding is ready.
     */
    private fun updateScreen(mode: UpdateMomFragment.UpdateMode) = UpdateMomFragment().apply {
        arguments = android.os.Bundle().apply { putSerializable("MODE_EXTRA", mode) }
        show(this@ToolsTest.activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWeightEnteredOnTheUpdateScreenShowsInTheHistoryAndTheWeekChartData() {
        // Sets the pregnancy start to now before the weight is entered.
        mom.repository.preferenceHelper.putLong("PREGNANCY_START_DATE", System.currentTimeMillis())
        val screen = updateScreen(UpdateMomFragment.UpdateMode.WEIGHT)
        screen.binding.edtWeight.setText("65.5")
        screen.binding.tvNext.performClick()
        // A cleared weight field is the signal that the entry was accepted and saved.
        waitFor { screen.binding.edtWeight.text.isEmpty() }
        // Week items are only loaded on request, so loadWeek is called after the save.
        tools.loadWeek(null)
        waitFor { tools.weightList.value?.data?.isNotEmpty() == true && tools.weekItems.value?.data?.isNotEmpty() == true }
        assertEquals(65.5f, tools.weightList.value!!.data!!.first().weight)
        assertEquals(65.5f, tools.weekItems.value!!.data!!.first().weight)
    }

    @Test
    fun aWeightUnder30ShowsTheWarningAndStoresNothing() {
        val screen = updateScreen(UpdateMomFragment.UpdateMode.WEIGHT)
        screen.binding.edtWeight.setText("25")
        screen.binding.tvNext.performClick()
        // The warning dialog has to be showing right after the click, before any save could run.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(com.babymon.pregnancy.tracker.apps.R.string.weight_mom_warning_content),
            dialog.findViewById<android.widget.TextView>(com.babymon.pregnancy.tracker.apps.R.id.tvContent).text.toString())
        // Gives a background write time to land, so the read below would see a 25 kg row if one
        // had been stored.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // Starts true, so a read that never ran cannot pass the assert.
        var stored = true
        // The read runs on its own thread and is joined before the value is checked.
        thread { stored = mom.repository.databaseHelper.measurementDao.getItemsSince(Long.MAX_VALUE).any { it.weight == 25f } }.join()
        assertEquals(false, stored)
    }

    @Test
    fun aBloodPressureEntryWithAnEmptyFieldShowsTheMessage() {
        val screen = updateScreen(UpdateMomFragment.UpdateMode.BLOOD_PRESSURE)
        screen.binding.edtSys.setText("120")
        screen.binding.edtDia.setText("80")
        // The pulse field is left empty, and that alone triggers the required-field toast.
        screen.binding.tvNext.performClick()
        assertEquals(activity.getString(com.babymon.pregnancy.tracker.apps.R.string.field_require_notify),
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The database outlives each test, so the cramps tests start from an empty table. */
    private fun clearCramps() = thread { mom.repository.databaseHelper.dayDao.reset() }.join()

    /** This week's stored cramps, read off the main thread as Room requires. */
    private fun storedCramps(): List<app.health.AbdominalCramps> {
        var list = listOf<app.health.AbdominalCramps>()
        thread { list = mom.repository.databaseHelper.dayDao.getEntriesByWeek(System.currentTimeMillis()) }.join()
        return list
    }

    @Test
    fun aCrampsSessionStoresItsTimes() {
        // Opens the cramps tool directly; it has to be the only fragment in the activity for the
        // single() cast below.
        ShowFragmentAction(activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as AbdominalCrampsFragment
        // Cleared after the tool opens and before the first tap, so only this session's row is
        // read.
        clearCramps()

        fragment.binding.btnTap.performClick()
        // The 42 virtual seconds between the taps become a stored moundTime of 42 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(42))
        fragment.binding.btnTap.performClick()
        waitFor { storedCramps().isNotEmpty() }

        val cramp = storedCramps().single()
        assertEquals(42_000L, cramp.moundTime)
        assertTrue(cramp.timeTmp > 0)
        // After the second tap the state has moved on to DISTANCE_COUNTING.
        assertEquals(AbdominalCrampsFragment.CountingState.DISTANCE_COUNTING, fragment.stateEvent.value!!.data)
    }

    @Test
    fun aTimedContractionShowsAsItsDaysRowOnTheHistoryTab() {
        openCard { it.binding.abdominalCrampsLayout }
        val tool = activity.supportFragmentManager.fragments.filterIsInstance<AbdominalCrampsFragment>().single()
        clearCramps()
        tool.binding.btnTap.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        tool.binding.btnTap.performClick()
        waitFor { storedCramps().isNotEmpty() }

        val tabs = arrayListOf<android.view.View>()
        // The History tab is found by its text inside the controller view.
        tool.binding.viewController.findViewsWithText(tabs, "History", android.view.View.FIND_VIEWS_WITH_TEXT)
        tabs.single().performClick()
        val list = tool.binding.rvHistory
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val text = { id: Int -> row.findViewById<android.widget.TextView>(id).text.toString() }
        assertEquals(java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date()), text(R.id.tvTime))
        assertEquals("1 contraction", text(R.id.tvLabel))
        // The 8 s timed above show as 00:08, and the date column is today in dd/MM/yyyy.
        assertEquals("00:08", text(R.id.tvGain))
        // Switching to History hides the tapping controls.
        assertEquals(android.view.View.GONE, tool.binding.interactiveLayout.visibility)
    }

    @Test
    fun theTabShowsTheLatestPressureAndItsCardOpensTheTool() {
        var saved = false
        // Saves a reading through the view model first and waits for onSaved, so the tab finds it
        // on its first load.
        mom.launchPregnancyUpdate(systolic = 118, diastolic = 76, pulse = 80, onSaved = { saved = true })
        waitFor { saved }
        val tab = ToolsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "TAB_TOOLS").commitNow()
        // The systolic view only has to contain 118 and the diastolic to start with 76, which
        // leaves room for units around the numbers.
        waitFor { tab.binding.tvBloodPressureSYS.text.contains("118") }
        assertTrue(tab.binding.tvBloodPressureDIA.text.startsWith("76"))

        // Two idle seconds before clicking the card, as openCard also does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tab.binding.abdominalCrampsLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AbdominalCrampsFragment })
    }

    @Test
    fun theThreePressureValuesLandInTheirOwnColumnsAndTheNoticeJudgesTheSystolicByItsRange() {
        val tab = ToolsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "TAB_TOOLS").commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tab.binding.bloodPressureLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tool = activity.supportFragmentManager.fragments.filterIsInstance<ToolsBloodPressureFragment>().single()
        tool.binding.btnAddOrUpdate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<UpdateMomFragment>().single()
        form.binding.edtSys.setText("130")
        form.binding.edtDia.setText("85")
        form.binding.edtBp.setText("72")
        form.binding.tvNext.performClick()
        // Polls until the tool's latest-of-day systolic shows the saved entry.
        waitFor { tool.binding.tvSysLatestOfDay.text == "130" }
        assertEquals("85", tool.binding.tvDiaLatestOfDay.text)
        assertEquals("72", tool.binding.tvPulseLatestOfDay.text)
        var row: app.health.DailyRecord? = null
        thread { row = mom.repository.databaseHelper.measurementDao.getLatestItem(Long.MAX_VALUE) }.join()
        // Each value is stored as its own single-element list in sys, dia and pulse.
        assertEquals(listOf(130f, 85f, 72f), listOf(row!!.sys!!.single(), row!!.dia!!.single(), row!!.pulse!!.single()))
        // 130 is inside the systolic range (80..150) though outside the diastolic one (90..120).
        assertEquals(activity.getString(com.babymon.pregnancy.tracker.apps.R.string.congratulations_mom_content),
            tool.binding.notifyView.findViewById<android.widget.TextView>(com.babymon.pregnancy.tracker.apps.R.id.tvNotifyContent).text.toString())
    }

    @Test
    fun aMachineTapStoresACount() {
        ShowBottomSheetAction(activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as ToolsMachineFragment

        fragment.binding.btnPedalCount.performClick()
        // The count shows as two digits right after the click, before the background save updates
        // the daily record.
        assertEquals("01", fragment.binding.tvPedalCount.text.toString())
        waitFor { tools.getDailyRecordState().value?.data?.machineCount == 1f }
        assertEquals(1f, tools.getDailyRecordState().value!!.data!!.machineCount)
        // tvMachineCount shows the stored count once the record has updated.
        assertEquals("01", fragment.binding.tvMachineCount.text.toString())
    }

    private fun openCard(card: (ToolsFragment) -> android.view.View) {
        val tab = ToolsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "TAB_TOOLS").commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        card(tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theWaistRulersValueSavedShowsInTheWaistHistory() {
        openCard { it.binding.waistChartLayout }
        val tool = activity.supportFragmentManager.fragments.filterIsInstance<WaistToolFragment>().single()
        // Selecting picker index 42 gives the 72 cm value that the history is checked for.
        PickerScrollListener(tool).onItemSelected(42)
        tool.binding.btnAddOrUpdate.performClick()
        waitFor { tool.historyAdapter.items.any { it?.waist == 72f } }
        // Index 1 is used because the first history entry is null, as the weight history test also
        // shows.
        assertEquals(72f, tool.historyAdapter.items[1]!!.waist)
    }

    @Test
    fun theHistoryScreenListsTheStoredWeights() {
        var saved = false
        mom.launchPregnancyUpdate(weight = 61.5f, onSaved = { saved = true })
        waitFor { saved }
        openCard { it.binding.weightChartLayout }
        val tool = activity.supportFragmentManager.fragments.filterIsInstance<WeightToolsFragment>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tool.binding.tvSeeAllHistory.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val history = activity.supportFragmentManager.fragments.filterIsInstance<HistoryToolsFragment>().single()
        val rows = (history.binding.rvHistory.adapter as app.adapter.WaistHistoryAdapter).items
        waitFor { rows.any { it?.weight == 61.5f } }
        // The first entry is null, and the stored weights follow it.
        assertEquals(null, rows.first())
        assertTrue(rows.drop(1).any { it!!.weight == 61.5f })
    }

    @Test
    fun thePressureMonthTabDrawsTheMonthOnTheChart() {
        openCard { it.binding.bloodPressureLayout }
        val tool = activity.supportFragmentManager.fragments.filterIsInstance<ToolsBloodPressureFragment>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The chart gets its listener with the data it draws.
        tool.binding.cubicChart.listener = null
        // Child 1 of the period tabs is the month tab.
        tool.binding.cotrollerPeriodOfTime.findViewById<android.view.ViewGroup>(R.id.tabLayoutContainer).getChildAt(1).performClick()
        waitFor { tool.binding.cubicChart.listener != null }
        assertTrue(tool.binding.cubicChart.listener != null)
    }

    @Test
    fun thePressureChartsPopupSwitchesTheChartToDiastolic() {
        openCard { it.binding.bloodPressureLayout }
        val tool = activity.supportFragmentManager.fragments.filterIsInstance<ToolsBloodPressureFragment>().single()
        tool.binding.btnChartModeDataSelector.performClick()
        // The data selector opens a popup window, read here from the application shadow.
        val popup = shadowOf(activity.application).latestPopupWindow.contentView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        popup.findViewById<android.view.View>(com.babymon.pregnancy.tracker.apps.R.id.btnDia).performClick()
        // Choosing btnDia switches the chart's type label to DIA.
        assertEquals("DIA", tool.binding.tvTypeChartLabel.text.toString())
    }
}
