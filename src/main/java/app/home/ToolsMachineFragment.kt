/*
 * Shows a counter and a history chart backed by the activity-scoped ToolsScreenViewModel.
 * bindListeners wires the buttons and two tab controllers, initViews fills the fixed views, and
 * onPostViewCreated observes view-model LiveData, copying each SUCCESS result into the binding.
 * The week controller chooses the history mode: tab 0 clears the selected week with setWeek(null),
 * and tab 1 starts a month load on IO. The week and month observers draw the chart only while
 * their own tab is current. Because the view model outlives this fragment, onDestroy resets the
 * selected week.
 */
package app.home

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ads.BannerAdLoader
import app.ads.loadBanner
import livedata.Resource.Status
import app.databinding.FragmentToolsMachineBinding
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.ToolsTab
import app.extensions.expandTouchArea
import app.extensions.hide
import app.extensions.show
import app.viewmodel.tasks.MomMachineMonthLoadTask
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToolsMachineFragment : BaseBindingFragment<FragmentToolsMachineBinding>() {
    /**
     * Shared with the host activity, so the selected week persists after this fragment unless it
     * is cleared.
     */
    private val toolsViewModel by activityViewModels<ToolsScreenViewModel>()

    val momViewModel by activityViewModels<MomScreenViewModel>()

    override fun provideScreenName(): String = "TOOLS_PREGNANCY_MACHINE"

    fun trackEvent(event: String) = trackAction(event)

    override fun onDestroy() {
        super.onDestroy()
        toolsViewModel.setWeek(null)
    }

    /**
     * Shown by initViews through doubleNumber, so the initial 0 appears as "00".
     */
    var selectedCount = 0

    override fun inflateBinding(parent: ViewGroup?): FragmentToolsMachineBinding {
        return androidx.databinding.DataBindingUtil.inflate(layoutInflater, com.babymon.pregnancy.tracker.apps.R.layout.fragment_tools_machine, parent, false)
    }

    override fun bindListeners() {
        with(binding) {
            btnNext.setOnClickListener { dismiss() }
            btnPedalCount.setOnClickListener(ViewClickListener2(this@ToolsMachineFragment, this, 0))
            historyTabs.listener = (object : ToolsControllerView.ToolsControllerListener {
                override fun onTabSelected(tabIndex: Int) {
                    // Tab 1 shows the history layout and hides the counter; any other index does
                    // the reverse.
                    if (tabIndex == 1) {
                        trackEvent("TAB_HIS")
                        interactiveLayout.hide()
                        historyLayout.show()
                    } else {
                        trackEvent("TAB_COUNTER")
                        interactiveLayout.show()
                        historyLayout.hide()
                    }
                }

                override fun onPreviousClicked() {}

                override fun onNextClicked() {}
            })
            weekTabs.listener = (object : ToolsControllerView.ToolsControllerListener {
                override fun onTabSelected(tabIndex: Int) {
                    // The month view hides the week stepping menu; its data arrives later through
                    // the getMonthHistory observer.
                    if (tabIndex == 1) {
                        trackEvent("TAB_WEEK")
                        weekTabs.bottomMenuState = ToolsControllerView.BottomMenuState.INVISIBLE
                        // This runs in the view model's scope, so the load is not cancelled with
                        // this fragment's view, and it stays off the main thread.
                        toolsViewModel.viewModelScope.launch(Dispatchers.IO) {
                            MomMachineMonthLoadTask(toolsViewModel).invoke()
                        }
                    } else {
                        trackEvent("TAB_WEEK")
                        weekTabs.bottomMenuState = ToolsControllerView.BottomMenuState.VISIBLE
                        toolsViewModel.setWeek(null)
                    }
                }

                // Previous and next move weekIndex by exactly one; no bound is checked here.
                override fun onPreviousClicked() {
                    trackEvent("PREV_WEEK")
                    toolsViewModel.setWeek(toolsViewModel.weekIndex - 1)
                }

                override fun onNextClicked() {
                    trackEvent("NEXT_WEEK")
                    toolsViewModel.setWeek(toolsViewModel.weekIndex + 1)
                }
            })
        }
    }

    override fun initViews() {
        with(binding) {
            bannerLayout.loadBanner(adIndex = 0)
            expandTouchArea(20, hisNumberOfPedalsLayout)
            expandTouchArea(20, numberOfPedalsLayout)
            tvPedalCount.text = selectedCount.doubleNumber()
        }
    }

    override fun onPostViewCreated() {
        // The observers stop with the view lifecycle, and any non-SUCCESS status is ignored, so
        // earlier values stay on screen.
        toolsViewModel.getDailyRecordState().observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    // A missing record or count shows "00".
                    binding.tvMachineCount.text = it.data?.machineCount?.toInt().doubleNumber()
                }
                else -> {}
            }
        })

        toolsViewModel.getWeekHistory().observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    // Week and month results both write to chartView, so the tab check stops a
                    // result for the other tab from replacing the current chart.
                    if (binding.weekTabs.currentTabPos == 0) {
                        binding.chartView.listener = ChartListener(this@ToolsMachineFragment)
                        binding.chartView.setData(it.data, ToolsTab.WEEK)
                    }
                }
                else -> {}
            }
        })

        toolsViewModel.getMonthHistory().observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    if (binding.weekTabs.currentTabPos == 1) {
                        binding.chartView.listener = ChartListener(this@ToolsMachineFragment)
                        binding.chartView.setData(it.data, ToolsTab.MONTH)
                    }
                }
                else -> {}
            }
        })

        toolsViewModel.getBottomMenuLabel().observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.weekTabs.bottomMenuLabel = it.data.orEmpty()
                }
                else -> {}
            }
        })

        toolsViewModel.getNotification().observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data
                    // A null payload leaves the notification view unchanged.
                    data ?: return@observe
                    binding.notifyView.update(data.first, data.second)
                }
                else -> {}
            }
        })
    }

    /**
     * This function object does the same week reset as onDestroy, so callers outside the fragment
     * can trigger it.
     */
    class ClearModelAction(
        private val fragment: ToolsMachineFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.toolsViewModel.setWeek(null)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0

        /**
         * JvmStatic lets Java callers use ToolsMachineFragment.formatTwoDigits without the
         * Companion reference.
         */
        @JvmStatic fun formatTwoDigits(value: Int?) = value.doubleNumber()

        /**
         * Pads to at least two digits: null gives "00", 7 gives "07", while 12 and 123 pass
         * through unchanged.
         */
        internal fun Int?.doubleNumber(): String {
            if (this == null) return "00"
            return if (this < 10) "0$this" else "$this"
        }
    }
}
