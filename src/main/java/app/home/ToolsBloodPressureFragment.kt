/*
 * Runs the blood-pressure tools screen, which shows the day's latest SYS, DIA and pulse values, a
 * notice judged from the SYS value, and a week or month cubic chart. initViews sets up the banner,
 * margins and reminder switch; bindListeners wires the back, add, period-tab and chart-mode
 * controls; onPostViewCreated observes the activity-scoped ToolsScreenViewModel. Tab changes and
 * previous/next clicks push requests into that view model. Its chart LiveData is drawn only while
 * the period controller still shows the matching tab.
 */
package app.home

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.ads.loadBanner
import app.databinding.FragmentToolsBloodPressureBinding
import app.extensions.dp
import app.extensions.show
import app.extensions.setMarginTop
import app.playback.BaseBindingFragment
import androidx.databinding.DataBindingUtil
import livedata.Resource
import app.pregnancy.helpers.PregnancyConstants
import app.pregnancy.helpers.ToolsTab
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.NotifyView
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView
import com.example.android.pregnacytracker.viewModel.ReminderViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Fragment for displaying mom's blood pressure (Sys, Dia, Pulse) tracking tools.
 */
class ToolsBloodPressureFragment :
    BaseBindingFragment<FragmentToolsBloodPressureBinding>() {

    /**
     * Scoped to the activity, so this instance and its week offset outlive this fragment's view;
     * unlike the reminder model, it is public.
     */
    val toolsViewModel: ToolsScreenViewModel by activityViewModels()
    private val reminderViewModel: ReminderViewModel by activityViewModels()

    override fun provideScreenName() = "TOOLS_BLOOD_PRESSURE"

    companion object {
        /**
         * The tab position that the week-chart observer checks against.
         */
        const val initialTab = 0
    }

    /**
     * With attachToRoot false, the view only takes its layout params from viewGroup and is not
     * added to it.
     */
    override fun inflateBinding(
        viewGroup: ViewGroup?
    ): FragmentToolsBloodPressureBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tools_blood_pressure, viewGroup, false)

    override fun initViews() = binding.run {
        bannerLayout.loadBanner(adIndex = 0)

        setMarginTop(20, contentLayout)
        btnAddOrUpdate.show()
        swSettingReminder.isChecked = reminderViewModel.remindMeasureBloodPressure
        setMarginTop(8, btnChartModeDataSelector)
    }

    override fun bindListeners() = binding.run {
        ivBack.setOnClickListener { dismiss() }

        btnAddOrUpdate.setOnClickListener { openUpdate() }

        /* Left out until app.touch.ReminderCheckListener is built:
        swSettingReminder.setOnCheckedChangeListener(CheckedChangeListener(this@ToolsBloodPressureFragment, 1))
        */

        cotrollerPeriodOfTime.listener = (object : ToolsControllerView.ToolsControllerListener {

            override fun onTabSelected(position: Int) {
                // The position maps to a ToolsTab by ordinal; an out-of-range position returns
                // early and leaves everything unchanged.
                val tab = ToolsTab.values().getOrNull(position) ?: return

                // Each branch sets the bottom menu, asks the view model for data and yields the
                // selector's top margin. The MONTH tab hides the menu, fetches the month and gives
                // 16.dp; any other tab shows the menu, passes null as the week offset and gives 0.
                val matrixTopMargin: Int = when (tab) {
                    ToolsTab.MONTH -> {
                        trackEvent("TAB_WEEK")

                        cotrollerPeriodOfTime.bottomMenuState = ToolsControllerView.BottomMenuState.GONE

                        toolsViewModel.fetchMomPressureMonth()

                        16.dp
                    }

                    else -> {
                        trackEvent("TAB_WEEK")

                        cotrollerPeriodOfTime.bottomMenuState = ToolsControllerView.BottomMenuState.VISIBLE

                        toolsViewModel.updateWeekOffset(null)

                        0
                    }
                }

                // Only ConstraintLayout params are adjusted, and any other params type is skipped.
                // The object is edited in place, so the start, end and bottom margins are kept and
                // only the top margin is replaced.
                btnChartModeDataSelector.layoutParams
                    .let { it as? ConstraintLayout.LayoutParams }
                    ?.also {
                        it.setMargins(it.marginStart, matrixTopMargin, it.marginEnd, it.bottomMargin)
                    }
            }

            override fun onPreviousClicked() {
                trackEvent("PREV_WEEK")

                // The offset moves one week per click: for example, 0 becomes -1 here, and a
                // following next click brings it back to 0.
                toolsViewModel.updateWeekOffset(toolsViewModel.weekOffset - 1)
            }

            override fun onNextClicked() {
                trackEvent("NEXT_WEEK")

                toolsViewModel.updateWeekOffset(toolsViewModel.weekOffset + 1)
            }
        })

        // The popup listener receives this fragment and the binding, since `this` inside
        // binding.run is the binding.
        btnChartModeDataSelector.setOnClickListener(PressureChartPopupListener(this@ToolsBloodPressureFragment, this))
    }

    override fun onPostViewCreated() = toolsViewModel.run {
        // observeResource passes on only SUCCESS data, and that data may still be null, hence the
        // safe calls throughout.
        dailyRecord.observeResource(viewLifecycleOwner) { dailyRecord ->
            binding.run {
                // A missing reading shows N/A rather than a blank.
                tvSysLatestOfDay.text = dailyRecord?.sysLatestOfDay?.toString() ?: "N/A"
                tvDiaLatestOfDay.text = dailyRecord?.diaLatestOfDay?.toString() ?: "N/A"
                tvPulseLatestOfDay.text = dailyRecord?.pulseLatestOfDay?.toString() ?: "N/A"
                // The date is formatted in the device locale as a two-digit day, a two-digit month
                // and a four-digit year. With no record or no timeTmp, the current time is shown
                // instead.
                tvDatePressureChart.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    .format(
                        Calendar.getInstance().apply {
                            timeInMillis = dailyRecord?.timeTmp ?: System.currentTimeMillis()
                        }.time
                    )

                val sysLatestOfDay = dailyRecord?.sysLatestOfDay
                when {
                    // With no SYS value the notice is hidden, whatever the DIA and pulse values
                    // hold.
                    sysLatestOfDay == null -> {
                        notifyView.showNotice(
                            type = NotifyView.NotifyMode.HIDE,
                            message = ""
                        )
                    }
                    else -> {
                        // The systolic reading is compared against SYSTOLIC_RANGE, both ends
                        // inclusive; inside gives the congratulation notice, outside the attention
                        // notice.
                        when (sysLatestOfDay >= PregnancyConstants.SYSTOLIC_RANGE.first &&
                            sysLatestOfDay <= PregnancyConstants.SYSTOLIC_RANGE.second) {
                            true -> {
                                notifyView.showNotice(
                                    type = NotifyView.NotifyMode.CONGRATULATION,
                                    message = getString(R.string.congratulations_mom_content)
                                )
                            }
                            else -> {
                                notifyView.showNotice(
                                    type = NotifyView.NotifyMode.ATTENTION,
                                    message = getString(R.string.attention_mom_content)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Week data is drawn only while the controller sits on initialTab, so week data arriving
        // after a tab switch does not replace the month chart. Each delivery installs a new
        // CubicChartListener.
        weekChartData.observeResource(viewLifecycleOwner) { entryList ->
            when (binding.cotrollerPeriodOfTime.currentTabPos) {
                initialTab -> {
                    binding.cubicChart.listener = CubicChartListener(this@ToolsBloodPressureFragment)
                    binding.cubicChart.setData(entryList, ToolsTab.WEEK)
                }
            }
        }

        monthChartData.observeResource(viewLifecycleOwner) { entryList ->
            when (binding.cotrollerPeriodOfTime.currentTabPos) {
                // Month data is drawn only while the controller is at position 1.
                1 -> {
                    binding.cubicChart.listener = CubicChartListener(this@ToolsBloodPressureFragment)
                    binding.cubicChart.setData(entryList, ToolsTab.MONTH)
                }
            }
        }

        // A null label is shown as an empty string.
        getBottomMenuLabel().observeResource(viewLifecycleOwner) { bottomLabel ->
            binding.cotrollerPeriodOfTime.bottomMenuLabel = bottomLabel.orEmpty()
        }
    }

    private fun trackEvent(event: String) = trackAction(event)

    /** The add button opens the blood-pressure form (DialogOpenListener's branch; its other branch's dialog is not built). */
    private fun openUpdate() {
        trackEvent("SAVE")
        // No dialog is shown without an activity or after its state is saved, because showing a
        // DialogFragment then would throw IllegalStateException.
        val manager = activity?.supportFragmentManager ?: return
        if (manager.isStateSaved) return
        UpdateMomFragment().apply {
            // The form opens in BLOOD_PRESSURE mode, passed as a Serializable under MODE_EXTRA.
            arguments = android.os.Bundle().apply { putSerializable("MODE_EXTRA", UpdateMomFragment.UpdateMode.BLOOD_PRESSURE) }
        }.show(manager, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this view, so null is passed as the week offset
        // again when the view is destroyed, just as on selecting a non-month tab.
        toolsViewModel.updateWeekOffset(null)
    }
}

/** Hands each SUCCESS value to [block]; other statuses leave the screen as it is. */
private fun <T> androidx.lifecycle.LiveData<Resource<T>>.observeResource(owner: androidx.lifecycle.LifecycleOwner, block: (T?) -> Unit) =
    observe(owner) { if (it.status == Resource.Status.SUCCESS) block(it.data) }
