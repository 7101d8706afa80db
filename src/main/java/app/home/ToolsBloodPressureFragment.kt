package app.home

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ads.loadBanner
import app.databinding.FragmentToolsBloodPressureBinding
import app.platform.dp
import app.platform.isVisible
import app.platform.setMarginTop
import app.pregnancy.helpers.PregnancyConstants
import app.pregnancy.helpers.ToolsTab
import app.touch.CheckedChangeListener
import app.touch.ClickListener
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
     * Shared with the hosting activity, so the week offset and chart data outlive this fragment's
     * view and are reset in onDestroyView.
     */
    val toolsViewModel: ToolsScreenViewModel by activityViewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()

    override fun getTrackingName() = "TOOLS_BLOOD_PRESSURE"

    companion object {
        /**
         * Position of the week tab in the period controller; the week chart observer only draws
         * while this tab is selected.
         */
        const val initialTab = 0
    }

    override fun inflateBinding(
        viewGroup: ViewGroup?
    ) = FragmentToolsBloodPressureBinding.inflate(layoutInflater, viewGroup, false)

    override fun bindViews() = binding.run {
        loadBanner(bannerLayout, null, 0, {}, 2)

        setMarginTop(20, contentLayout)
        btnAddOrUpdate.isVisible()
        swSettingReminder.isChecked = reminderViewModel.isEnabled
        setMarginTop(8, btnChartModeDataSelector)
    }

    override fun setupListeners() = binding.run {
        ivBack.setOnClickListener(ClickListener(this@ToolsBloodPressureFragment, 3))

        btnAddOrUpdate.setOnClickListener(ToolsClickListener(this@ToolsBloodPressureFragment, 1))

        swSettingReminder.setOnCheckedChangeListener(CheckedChangeListener(this@ToolsBloodPressureFragment, 1))

        cotrollerPeriodOfTime.setListener(object : ToolsControllerView.ToolsControllerListener {

            override fun onTabSelected(position: Int) {
                // An out-of-range position from the controller is ignored rather than throwing.
                val tab = ToolsTab.values().getOrNull(position) ?: return

                // Month view hides the prev/next bottom menu, so the chart-mode button gets a 16dp
                // top margin to fill the gap; week view keeps the menu and uses no extra margin.
                val matrixTopMargin: Int = when (tab) {
                    ToolsTab.MONTH -> {
                        trackEvent("TAB_WEEK")

                        cotrollerPeriodOfTime.setBottomMenuState(state = ToolsControllerView.BottomMenuState.GONE)

                        toolsViewModel.fetchMomPressureMonth()

                        16.dp
                    }

                    else -> {
                        trackEvent("TAB_WEEK")

                        cotrollerPeriodOfTime.setBottomMenuState(state = ToolsControllerView.BottomMenuState.VISIBLE)

                        // Passing null resets the week offset, so returning to the week tab always
                        // starts from the default week.
                        toolsViewModel.updateWeekOffset(null)

                        0
                    }
                }

                // The margin is only applied when the button sits in a ConstraintLayout; other
                // parent types leave it unchanged.
                btnChartModeDataSelector.layoutParams
                    .let { it as? ConstraintLayout.LayoutParams }
                    ?.also {
                        it.setMargins(it.marginStart, matrixTopMargin, it.marginEnd, it.bottomMargin)
                    }
            }

            override fun onPreviousClicked() {
                trackEvent("PREV_WEEK")

                // No lower bound is enforced here; the view model receives any decremented offset.
                toolsViewModel.updateWeekOffset(toolsViewModel.weekOffset - 1)
            }

            override fun onNextClicked() {
                trackEvent("NEXT_WEEK")

                toolsViewModel.updateWeekOffset(toolsViewModel.weekOffset + 1)
            }
        })

        btnChartModeDataSelector.setOnClickListener(ChartModeClickListener(this@ToolsBloodPressureFragment, this))
    }

    override fun observeViewModels() = toolsViewModel.run {
        // With no record, every value shows "N/A" and the date falls back to the current time.
        dailyRecord.observeResource(viewLifecycleOwner) { dailyRecord ->
            binding.run {
                tvSysLatestOfDay.text = dailyRecord?.sysLatestOfDay?.toString() ?: "N/A"
                tvDiaLatestOfDay.text = dailyRecord?.diaLatestOfDay?.toString() ?: "N/A"
                tvPulseLatestOfDay.text = dailyRecord?.pulseLatestOfDay?.toString() ?: "N/A"
                tvDatePressureChart.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    .format(
                        Calendar.getInstance().apply {
                            timeInMillis = dailyRecord?.timeTmp ?: System.currentTimeMillis()
                        }.time
                    )

                val sysLatestOfDay = dailyRecord?.sysLatestOfDay
                when {
                    // No systolic reading hides the notice instead of judging an absent value.
                    sysLatestOfDay == null -> {
                        notifyView.showNotice(
                            type = NotifyView.NotifyType.HIDE,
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
                                    type = NotifyView.NotifyType.CONGRATULATION,
                                    message = getString(R.string.congratulations_mom_content)
                                )
                            }
                            else -> {
                                notifyView.showNotice(
                                    type = NotifyView.NotifyType.ATTENTION,
                                    message = getString(R.string.attention_mom_content)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Both chart streams write to the same cubicChart, so each observer draws only when its
        // own tab is selected, keeping stale data from the other period off screen.
        weekChartData.observeResource(viewLifecycleOwner) { entryList ->
            when (binding.cotrollerPeriodOfTime.currentTabPos) {
                initialTab -> {
                    binding.cubicChart.setListener(ChartSelectListener(this@ToolsBloodPressureFragment))
                    binding.cubicChart.submitEntryList(entryList, ToolsTab.WEEK)
                }
            }
        }

        monthChartData.observeResource(viewLifecycleOwner) { entryList ->
            when (binding.cotrollerPeriodOfTime.currentTabPos) {
                // Position 1 is taken as the month tab.
                1 -> {
                    binding.cubicChart.setListener(ChartSelectListener(this@ToolsBloodPressureFragment))
                    binding.cubicChart.submitEntryList(entryList, ToolsTab.MONTH)
                }
            }
        }

        bottomMenuLabel.observeResource(viewLifecycleOwner) { bottomLabel ->
            binding.cotrollerPeriodOfTime.setBottomMenuLabel(bottomLabel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared offset so the next view of this screen does not open on a previously
        // browsed week.
        toolsViewModel.updateWeekOffset(null)
    }
}
