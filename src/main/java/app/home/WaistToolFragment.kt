/*
 * Shows the waist tool: a horizontal ruler picker for choosing a waist value, a short history
 * list, a reminder switch and an add/update button. initViews sets up both lists, bindListeners
 * wires the controls, and onPostViewCreated attaches WaistDataObserver to the view model's waist
 * LiveData so every load refreshes the screen. Saving sends the ruler's selected value through the
 * mom view model with ToolsViewModelAction as completion, which refetches waist data and so reruns
 * the observer. The ruler adapter's selectedValue is the shared state: the observer sets it from
 * the latest record and save reads it.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.adapter.WaistHistoryAdapter
import app.ads.bannerAdLoader
import app.extensions.addPressFeedback
import app.extensions.dpToPx
import app.extensions.getScreenWidth
import app.extensions.setOnClick
import app.extensions.snapRuler
import app.playback.BaseBindingFragment
import app.playback.BaseListAdapter
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.PregnancyConstants
import com.babymon.pregnancy.tracker.apps.R
import app.databinding.ItemWaistRulerBinding
import app.databinding.WaistToolBinding
import com.example.android.pregnacytracker.utils.PickerLayoutManager
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import com.example.android.pregnacytracker.viewModel.ReminderViewModel
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel

class WaistToolFragment : BaseBindingFragment<WaistToolBinding>() {
    override fun provideScreenName(): String = "TOOLS_WAIST"

    override fun inflateBinding(container: ViewGroup?): WaistToolBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tools_waist, container, false)
    }

    /**
     * Public because ToolsViewModelAction calls fetchAllWaistData on it; it is scoped to the
     * activity, so it outlives this fragment's view.
     */
    val toolsViewModel by activityViewModels<ToolsScreenViewModel>()
    private val reminderViewModel by activityViewModels<ReminderViewModel>()
    private val momViewModel by activityViewModels<MomScreenViewModel>()

    /**
     * Tapping a ruler item smoothly scrolls the ruler to that item's position.
     */
    val rulerAdapter = WaistRulerAdapter {
        binding.rvWaistRuler.smoothScrollToPosition(it)
    }

    /**
     * WaistDataObserver fills this with at most five records.
     */
    val historyAdapter = WaistHistoryAdapter(WaistHistoryAdapter.ViewType.WAIST)

    override fun initViews() {
        binding.rvWaistRuler.apply {
            // Calculate the padding needed to center the first and last items
            val widthOfItem = context.getScreenWidth() / 7.5
            val paddingHorizontal = (context.getScreenWidth() / 2) - widthOfItem.toInt()

            setPadding(
                paddingHorizontal,
                paddingTop,
                paddingHorizontal,
                paddingBottom
            )

            val layoutManager = PickerLayoutManager(context, PickerScrollListener(this@WaistToolFragment))
            this.layoutManager = layoutManager


            adapter = rulerAdapter
        }

        bannerAdLoader(
            binding.bannerLayout,
            position = 0,
            callback = {}
        )

        snapRuler(20, binding.rvWaistRuler)

        binding.btnAddOrUpdate.addPressFeedback()

        binding.rvWaistRuler.adapter = rulerAdapter

        // The switch starts from the reminder view model's stored flag, and later toggles go
        // through remind.
        binding.swReminder.isChecked = reminderViewModel.remindMeasureWaist

        binding.rvHistory.apply {
            adapter = historyAdapter
            val spacing = 6.dpToPx
            addItemDecoration(ItemSpacingDecoration(0, spacing, 0, spacing))
        }
    }

    override fun bindListeners() {
        binding.btnYearly.setOnClickListener(
            { dismiss() } // YearlyClickListener(this, 3)
        )

        binding.btnAddOrUpdate.setOnClickListener(
            { save() } // PlayerClickListener(this, 2)
        )

        binding.swReminder.setOnCheckedChangeListener(
            { _, isChecked -> remind(isChecked) } // ReminderToggleListener(0, this)
        )


        binding.tvSeeAllHistory.setOnClick {
            trackClick("SEE_ALL")

            HistoryToolsFragment.Launcher.launch(
                activity,
                WaistHistoryAdapter.ViewType.WAIST,
            )
        }
    }

    override fun onPostViewCreated() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, while the
        // activity-scoped view model keeps the data.
        toolsViewModel.waist.observe(
            viewLifecycleOwner,
            WaistDataObserver(
                this
            )::invoke
        )
    }

    fun trackClick(event: String) = trackAction(event)

    /** PlayerClickListener's branch 2: the ruler's value is saved as today's waist, then the history reloads. */
    private fun save() {
        trackClick("SAVE")
        // The ruler holds whole numbers, so the saved waist is always an integral Float such as
        // 66.0.
        momViewModel.launchPregnancyUpdate(waist = rulerAdapter.selectedValue.toFloat(), onSaved = ToolsViewModelAction(this))
    }

    /** ReminderToggleListener's branch 0. */
    private fun remind(isChecked: Boolean) {
        trackClick(if (isChecked) "REMIND" else "UNREMIND")
        reminderViewModel.changeStateRemindMeasureWaist(isChecked)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    class WaistRulerAdapter(
        val onItemSelected: (position: Int) -> Unit
    ) : BaseListAdapter<ItemWaistRulerBinding, Int>() {
        /**
         * Holds 66 until the observer applies the latest recorded waist; save reads it and
         * bindItem highlights the item equal to it.
         */
        var selectedValue = 66

        init {
            // Adds one item per whole number from the start to the end of HEIGHT_RANGE, both
            // included, with each bound truncated to Int.
            items.apply {
                for (i in PregnancyConstants.HEIGHT_RANGE.first.toInt()..PregnancyConstants.HEIGHT_RANGE.second.toInt()) {
                    add(i)
                }
            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemWaistRulerBinding {
            return ItemWaistRulerBinding.inflate(inflater, parent, false)
        }

        override fun bindItem(binding: ItemWaistRulerBinding, position: Int) {
            binding.apply {
                items.getOrNull(position)?.let { height ->
                    tvItem.apply {
                        // Only the item matching selectedValue is given primary_color text; no
                        // other colour is set here.
                        if (height == selectedValue) {
                            setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.primary_color
                                )
                            )
                        }
                    }
                    root.apply {
                        // Each item is a seventh of the screen width; with Int division, 1080 / 7
                        // gives 154 px.
                        val itemWidth = root.context.getScreenWidth() / 7
                        layoutParams.width = itemWidth

                    }
                    tvItem.text = height.toString()

                    root.setOnClickListener(OptionClickListener(height, this@WaistRulerAdapter, position))

                }
            }
        }
    }
}
