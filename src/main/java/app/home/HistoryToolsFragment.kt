/*
 * Shows the saved weight or waist history in a list, chosen by a mode passed in through the
 * fragment's arguments. Launcher stores the mode under "EXTRA_MODE", and onPreCreate reads it back
 * before the adapter is first touched. The adapter is built lazily, so it receives that mode.
 * onPostViewCreated observes the matching LiveData on the activity-scoped view model. On each
 * successful emission it gives the adapter a fallback value and the new items.
 */
package app.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import app.adapter.WaistHistoryAdapter as ToolsHistoryAdapter
import app.adapter.WaistHistoryAdapter.ViewType as Mode
import app.ads.loadBanner
import app.playback.BaseBindingFragment
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import app.databinding.FragmentHistoryToolsBinding
import app.pregnancy.helpers.ItemSpacingDecoration as SpacingItemDecoration
import app.pregnancy.helpers.PregnancyConstants as ToolDefaults
import app.ui.util.dpToPxInt as dpToPx
import com.babymon.pregnancy.tracker.apps.R
import livedata.Resource

class HistoryToolsFragment : BaseBindingFragment<FragmentHistoryToolsBinding>() {

    /**
     * Scoped to the activity, so this fragment sees the same weight and waist data that other
     * screens of that activity load.
     */
    private val viewModel: ToolsScreenViewModel by activityViewModels()
    /**
     * Stays WEIGHT when the argument is absent or cannot be read.
     */
    private var mode: Mode = Mode.WEIGHT
    /**
     * Lazy so that the mode from onPreCreate is used; any access to adapter before onPreCreate
     * would build it with WEIGHT and keep that value.
     */
    private val adapterLazy = lazy { ToolsHistoryAdapter(mode) }
    private val adapter get() = adapterLazy.value

    override fun inflateBinding(container: ViewGroup?): FragmentHistoryToolsBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_history_tools, container, false)
    }

    override fun onPreCreate() {
        mode = try {
            // A null bundle or a missing key yields null, and the elvis operator then keeps the
            // current mode.
            arguments?.let { BundleCompat.getSerializable(it, "EXTRA_MODE", Mode::class.java) } ?: mode
        } catch (_: Exception) {
            // Any failure while reading the argument keeps the current mode rather than crashing.
            mode
        }
    }

    override fun bindListeners() {
        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }

    override fun initViews() {
        binding.bannerLayout.loadBanner(null, 0, screenName)
        initRecycler()
    }

    private fun initRecycler() {
        binding.rvHistory.apply {
            adapter = this@HistoryToolsFragment.adapter

            // Six dp converted to pixels; the same value goes in the second and fourth positions,
            // with zero in the other two.
            val spacing = dpToPx(6)
            addItemDecoration(
                SpacingItemDecoration(0, spacing, 0, spacing)
            )
        }
    }

    override fun provideScreenName(): String {
        // Every mode other than WAIST, including WEIGHT, reports the weight screen name.
        return if (mode == Mode.WAIST) {
            "TOOLS_WAIST"
        } else {
            "TOOLS_WEIGHT"
        }
    }

    override fun onPostViewCreated() {
        if (mode == Mode.WEIGHT) {
            // Only SUCCESS emissions touch the adapter; any other status leaves the list as it
            // was.
            viewModel.weightData.observe(viewLifecycleOwner) { resources ->
                if (resources.status == Resource.Status.SUCCESS) {
                    // The fallback starts at WEIGHT_RANGE's first value and is replaced by the
                    // first entry's weight when one exists. For example, if the first entry is
                    // 62.5 the fallback is 62.5; with an empty list or a null weight it stays at
                    // the range start.
                    var default = ToolDefaults.WEIGHT_RANGE.first.toFloat()
                    if (!resources.data.isNullOrEmpty()) {
                        resources.data?.firstOrNull()?.weight?.let {
                            default = it
                        }
                    }
                    adapter.fallbackValue = default
                    // data may be null here; it is passed on as is.
                    adapter.setItems(resources.data)
                }
            }
        } else {
            viewModel.waistData.observe(viewLifecycleOwner) { resources ->
                if (resources.status == Resource.Status.SUCCESS) {
                    // Same as the weight branch, but it reads waist and starts from HEIGHT_RANGE's
                    // first value.
                    var default = ToolDefaults.HEIGHT_RANGE.first.toFloat()
                    if (!resources.data.isNullOrEmpty()) {
                        resources.data?.firstOrNull()?.waist?.let {
                            default = it
                        }
                    }
                    adapter.fallbackValue = default
                    adapter.setItems(resources.data)
                }
            }
        }
    }

    object Launcher {
        fun launch(activity: FragmentActivity?, mode: Mode) {
            // Skips the launch when there is no activity or its fragment manager has already saved
            // state, so no transaction is committed after state saving.
            if (activity != null && !activity.supportFragmentManager.isStateSaved) {
                HistoryToolsFragment().apply {
                    arguments = Bundle().apply {
                        // The key must match the one read in onPreCreate, or the screen falls back
                        // to WEIGHT.
                        putSerializable("EXTRA_MODE", mode)
                    }
                }.show(activity.supportFragmentManager, null)
            }
        }
    }
}
