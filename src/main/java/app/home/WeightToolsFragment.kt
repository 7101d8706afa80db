/*
 * Shows the weight tools screen: a chart with week and month tabs, a short list of recent weight
 * records, a reminder switch and a notice comparing the two latest records. Choosing a tab or
 * pressing the arrows asks the activity-scoped ToolsScreenViewModel to load data, and the LiveData
 * observers set up in onPostViewCreated push the results into the chart, bottom label, list
 * adapter and notice. Both view models are shared with the activity, so their state outlives this
 * fragment's view. The observers check the selected tab, so week and month results only reach the
 * chart while their own tab is showing.
 */
package app.home

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.ads.BannerAdLoader
import app.databinding.FragmentWeightToolsBinding
import app.health.DailyRecord
import app.adapter.WaistHistoryAdapter
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.PregnancyConstants
import app.pregnancy.helpers.ToolsTab
import app.ui.util.ViewExtensions
import app.extensions.setOnClick
import app.viewmodel.tasks.MomWeightMonthLoadTask
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.NotifyView
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView
import com.example.android.pregnacytracker.viewModel.ReminderViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import livedata.Resource

class WeightToolsFragment : BaseBindingFragment<FragmentWeightToolsBinding>() {

    override fun provideScreenName(): String
        = "TOOLS_WEIGHT"

    // ViewModel dùng chung với activity
    private val toolsViewModel by activityViewModels<ToolsScreenViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Makes the same loadWeek(null) call the week tab makes when selected, so the view model,
        // which outlives this view, gets the same request as a fresh week tab.
        toolsViewModel.loadWeek(null)
    }

    private val reminderViewModel: ReminderViewModel by activityViewModels()

    override fun inflateBinding(parent: ViewGroup?): FragmentWeightToolsBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_weight_tools, parent, false)
    }

    /**
     * Held by the fragment rather than the view, so one adapter is set on each recreated
     * RecyclerView; the weightList observer is its only data source.
     */
    private val weightAdapter = WaistHistoryAdapter(WaistHistoryAdapter.ViewType.WEIGHT)

    override fun initViews() = binding.run {
        BannerAdLoader.loadBanner(bannerLayout, screenName)

        //setup recylerview
        recyclerView.run {
            adapter = weightAdapter
            // The 6 dp gap is converted to pixels once and passed as the second and fourth
            // decoration arguments, with the other two set to 0.
            val spacing = ViewExtensions.dpToPx(6)
            addItemDecoration(ItemSpacingDecoration(0, spacing, 0, spacing))
        }
        // The switch starts from the stored reminder flag, and its change listener in
        // bindListeners writes changes back through the same view model.
        val isReminderEnable = reminderViewModel.remindMeasureWeight
        reminderSwitch.isChecked = isReminderEnable

        //setup tools controller
        toolsController.run {
            listener = object : ToolsControllerView.ToolsControllerListener {
                override fun onTabSelected(index: Int) {
                    // An index beyond the ToolsTab entries is ignored, so the chart mode and data
                    // stay as they are.
                    val tab = ToolsTab.values().getOrNull(index) ?: return
                    weightChart.mode = tab

                    // Ẩn nút Add nếu không phải tab Week (index = 0)
                    weightChart.showAddButton = (index == 0)

                    // Index 1 hides the bottom menu and runs the month load on the IO dispatcher
                    // in viewModelScope, so that load is not tied to this view; every other index
                    // shows the menu and calls loadWeek(null).
                    when (index) {
                        1 -> {
                            trackEvent("TAB_WEEK")
                            binding.toolsController.bottomMenuState = ToolsControllerView.BottomMenuState.INVISIBLE
                            toolsViewModel.viewModelScope.launch(Dispatchers.IO) { MomWeightMonthLoadTask(toolsViewModel)() }
                        }
                        // Các tab còn lại, gồm tab tuần (Index 0)
                        else -> {
                            trackEvent("TAB_WEEK")
                            binding.toolsController.bottomMenuState = ToolsControllerView.BottomMenuState.VISIBLE
                            toolsViewModel.loadWeek(null)
                        }
                    }
                }

                override fun onPreviousClicked() {
                    trackEvent("PREV_WEEK")
                    // Moves the view model's weekIndex down or up by one; no bound is checked here
                    // before loadWeek is called.
                    toolsViewModel.loadWeek(toolsViewModel.weekIndex - 1)
                }

                override fun onNextClicked() {
                    trackEvent("NEXT_WEEK")
                    toolsViewModel.loadWeek(toolsViewModel.weekIndex + 1)
                }
            }
            // Labels are set in tab order, so index 0 is Week and index 1 is month, which matches
            // the when branches above and the currentTabPos checks in the observers.
            setListLabel(listOf(getString(R.string.Week), getString(R.string.month)))
        }
    }

    override fun bindListeners() {
        binding.run {
            weightChart.setOnClickListener { } // AddClickListener: keeps the chart clickable, so its add button gets the tap
            addButton.setOnClickListener { dismiss() } // EnterInfoRadioClickListener(this, 3)
            reminderSwitch.setOnCheckedChangeListener { _, isChecked -> reminderViewModel.changeStateRemindMeasureWeight(isChecked) }
            tvSeeAllHistory.setOnClick {
                trackEvent("SEE_ALL")
                // Opens the full history with the same WEIGHT view type that the local adapter
                // uses.
                HistoryToolsFragment.Launcher.launch(activity, WaistHistoryAdapter.ViewType.WEIGHT)
            }
        }
    }

    fun trackEvent(event: String) = trackAction(event)

    companion object {
        // Matches index 0, the week tab.
        const val DEFAULT_TAB = 0
    }

    override fun onPostViewCreated() {
        //setup live data
        //observe week data
        toolsViewModel.weekItems.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                val weekItemsList = resource.data
                // Week results are drawn only while tab 0 is selected, so a late week result
                // cannot overwrite month values; the chart listener is set again on each result.
                if (binding.toolsController.currentTabPos == 0) {
                    binding.weightChart.listener = WeightChartListener(this@WeightToolsFragment)
                    binding.weightChart.setValues(weekItemsList)
                }
            }
        }

        //observe month data
        toolsViewModel.monthItems.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                val monthItemsList = resource.data
                // The same guard for tab 1 keeps month data off the chart while the week tab is
                // showing.
                if (binding.toolsController.currentTabPos == 1) {
                    binding.weightChart.listener = WeightChartListener(this@WeightToolsFragment)
                    binding.weightChart.setValues(monthItemsList)
                }
            }
        }

        //observe label của bottom menu
        toolsViewModel.bottomLabel.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                val bottomLabelVal = resource.data
                // A null label clears the text to an empty string instead of keeping the old
                // label.
                binding.toolsController.bottomMenuLabel = bottomLabelVal.orEmpty()
            }
        }

        //observe add mode
        toolsViewModel.addMode.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // Passes true only when the data is exactly false; data that is true or null both
                // pass false.
                binding.weightChart.setAddMode(resource.data == false)
            }
        }

        //observe list weight data
        toolsViewModel.weightList.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                val weightListData = resource.data
                val defaultStartWeight = PregnancyConstants.WEIGHT_RANGE.first.toFloat()
                var displayList: List<DailyRecord?>? = null
                var startWeightValue: Float = defaultStartWeight
                try {
                    // subList(0, 6) throws when there are fewer than six records, so lists of 0 to
                    // 5 records go to the catch block. With ten records, the start value is record
                    // 0's weight and records 0 to 4 are shown. A null list skips both calls and
                    // keeps the default start weight and a null display list.
                    startWeightValue = weightListData?.subList(0, 6)?.firstOrNull()?.weight ?: defaultStartWeight
                    displayList = weightListData?.subList(0, 5)
                } catch (_: Exception) {
                    // In the catch path the whole short list is shown, so three records show all
                    // three. The start value is record 0's weight, or the default if the list is
                    // empty or that weight is null.
                    if (weightListData?.isNotEmpty() == true) {
                        startWeightValue = weightListData.firstOrNull()?.weight ?: defaultStartWeight
                    }
                    displayList = weightListData
                }

                weightAdapter.fallbackValue = startWeightValue
                weightAdapter.setItems(displayList)

                // Compares record 1 with record 0 of the shown list. For example, 60.0 and 66.0
                // differ by 6.0, which is above 5.0, so the attention notice appears; 60.0 and
                // 62.0 differ by 2.0, so the congratulation notice appears. abs treats a loss the
                // same as a gain.
                val firstItemWeight = displayList?.getOrNull(1)?.weight
                val secondItemWeight = displayList?.getOrNull(0)?.weight

                if (firstItemWeight != null && secondItemWeight != null) {
                    val weightDifference = abs(secondItemWeight - firstItemWeight)
                    when {
                        weightDifference > 5.0f -> {
                            binding.notifyView.show(NotifyView.NotifyMode.ATTENTION, getString(R.string.attention_mom_content))
                        }
                        else -> {
                            binding.notifyView.show(NotifyView.NotifyMode.CONGRATULATION, getString(R.string.congratulations_mom_content))
                        }
                    }

                } else {
                    // The notice is hidden when fewer than two records are shown or either weight
                    // is null.
                    binding.notifyView.show(NotifyView.NotifyMode.HIDE, "")
                }
            }

        }
    }

}
