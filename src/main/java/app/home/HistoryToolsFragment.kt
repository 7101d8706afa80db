package app.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import adapters.ToolsHistoryAdapter
import adapters.ToolsHistoryAdapter.Mode
import banner.loadBanner
import app.playback.BaseBindingFragment
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import databinding.FragmentHistoryToolsBinding
import util.SpacingItemDecoration
import util.ToolDefaults
import v4.dpToPx

class HistoryToolsFragment : BaseBindingFragment<FragmentHistoryToolsBinding>() {

    private val viewModel: ToolsScreenViewModel by activityViewModels()
    private var mode: Mode = Mode.WEIGHT
    /**
     * The adapter is created lazily so it picks up the mode set by readArguments; touching it
     * earlier would freeze the default WEIGHT mode.
     */
    private val adapterLazy = lazy { ToolsHistoryAdapter(mode) }
    private val adapter get() = adapterLazy.value

    override fun createBinding(container: ViewGroup?): FragmentHistoryToolsBinding {
        return FragmentHistoryToolsBinding.inflate(layoutInflater, container, false)
    }

    override fun readArguments() {
        // A missing or unreadable EXTRA_MODE falls back to the current mode, so the screen opens
        // as WEIGHT rather than failing.
        mode = try {
            arguments?.getSerializableCompat("EXTRA_MODE", Mode::class.java) ?: mode
        } catch (_: Exception) {
            mode
        }
    }

    override fun bindClicks() {
        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }

    override fun setupViews() {
        binding.bannerLayout.loadBanner(null, 0, tabName)
        initRecycler()
    }

    private fun initRecycler() {
        binding.rvHistory.apply {
            adapter = this@HistoryToolsFragment.adapter

            val spacing = dpToPx(6)
            addItemDecoration(
                SpacingItemDecoration(0, spacing, 0, spacing)
            )
        }
    }

    override fun getTrackingTag(): String {
        return if (mode == Mode.WAIST) {
            "TOOLS_WAIST"
        } else {
            "TOOLS_WEIGHT"
        }
    }

    override fun observeData() {
        // Only one LiveData is observed, chosen by mode once; the mode is not switched while the
        // view exists.
        if (mode == Mode.WEIGHT) {
            viewModel.weightData.observe(viewLifecycleOwner) { resources ->
                if (resources.status == 2) {
                    // With no entries the default comes from the third element of the tool
                    // defaults; otherwise the first entry's weight is used.
                    var default = ToolDefaults.weight.third.toFloat()
                    if (!resources.data.isNullOrEmpty()) {
                        resources.data?.firstOrNull()?.weight?.let {
                            default = it
                        }
                    }
                    // The default value is set before submitList so rows bound from this list see
                    // it.
                    adapter.defaultValue = default
                    adapter.submitList(resources.data)
                }
            }
        } else {
            viewModel.waistData.observe(viewLifecycleOwner) { resources ->
                if (resources.status == 2) {
                    // Same fallback rule as weight: third default value, or the first entry's
                    // waist when the list has one.
                    var default = ToolDefaults.waist.third.toFloat()
                    if (!resources.data.isNullOrEmpty()) {
                        resources.data?.firstOrNull()?.waist?.let {
                            default = it
                        }
                    }
                    adapter.defaultValue = default
                    adapter.submitList(resources.data)
                }
            }
        }
    }

    object Launcher {
        fun launch(activity: FragmentActivity?, mode: Mode) {
            // Showing after state is saved would throw, so the launch is silently dropped then or
            // when there is no activity.
            if (activity != null && !activity.supportFragmentManager.isStateSaved) {
                HistoryToolsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("EXTRA_MODE", mode)
                    }
                }.show(activity.supportFragmentManager, null)
            }
        }
    }
}
