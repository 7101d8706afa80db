/*
 * Shows the checklist as one list built from one adapter per group that the view model delivers.
 * Each successful load builds a titled ChecklistAdapter per group with a listener that can reach
 * its own adapter, turns on the first adapter's indicator and sets a ConcatAdapter of them all.
 * Other statuses are ignored, so the previous list stays on screen.
 */
package app.home

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.adapter.ChecklistAdapter
import app.adapter.ChecklistAdapter.ChecklistItemAnimator
import app.ads.loadBanner
import app.databinding.BaseItemsBinding
import app.health.ItemChecklist as ChecklistItem
import livedata.Resource
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel
import kotlin.jvm.internal.Ref

class ThingsToDoFragment : HiltBindingFragment<BaseItemsBinding>() {
    
    val viewModel by viewModels<InfoChecklistViewModel>()
    
    override fun inflateBinding(parent: ViewGroup?): BaseItemsBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_thing_to_do, parent, false)
    }
    
    override fun initViews() {
        /* Banner ads */
        binding.bannerAd.loadBanner(pageName = screenName)
        
        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emission
        // rebuilds every adapter.
        viewModel.checklist.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                val adapters = it.data?.mapIndexed { index, items ->
                    val group =
                        if (items.isNotEmpty())
                            when (items[0].phase) {
                                ChecklistItem.ChecklistPhase.FIRST_TRIMESTER -> getString(R.string.first_header_checklist)
                                ChecklistItem.ChecklistPhase.SECOND_TRIMESTER -> getString(R.string.second_header_checklist)
                                ChecklistItem.ChecklistPhase.THIRD_TRIMESTER -> getString(R.string.third_header_checklist)
                                ChecklistItem.ChecklistPhase.BEFORE_DELIVERY -> getString(R.string.before_header_checklist)
                                else -> getString(R.string.after_header_checklist)
                            }
                        else
                            when (index) {
                                0 -> getString(R.string.first_header_checklist)
                                1 -> getString(R.string.second_header_checklist)
                                2 -> getString(R.string.third_header_checklist)
                                3 -> getString(R.string.before_header_checklist)
                                else -> getString(R.string.after_header_checklist)
                            }
                    // The holder is filled right after construction through apply, so the listener
                    // can later add rows to this same adapter.
                    val adapterRef = Ref.ObjectRef<ChecklistAdapter>()
                    return@mapIndexed ChecklistAdapter(
                        group,
                        items.toCollection(ArrayList()),
                        ChecklistItemListener(this@ThingsToDoFragment, adapterRef)
                    ).apply { adapterRef.element = this }
                } ?: return@observe
                // Needs at least one group; a null data list returns before this point.
                adapters[0].apply {
                    showIndicator = true
                    notifyItemChanged(0)
                }
                binding.itemList.apply {
                    itemAnimator = ChecklistItemAnimator()
                    // With shared view types, views can be recycled across phases, which needs
                    // every ChecklistAdapter to use the same view type ids for the same layouts.
                    adapter = ConcatAdapter(
                        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                        adapters
                    )
                }
            }
        }
    }
    
    override fun bindListeners() {
        binding.backImage.setOnClickListener { dismiss() }
    }
    
    override fun provideScreenName(): String = "THING_TO_DO"
    
    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
