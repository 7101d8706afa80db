/*
 * Full-screen dialog fragment that shows one diary entry in detail beside a list of all entries
 * from the view model. The selection flows through diarySelection. onPreCreate posts the "note"
 * argument, and each tap in the list posts another entry. The observer mirrors the selection into
 * selectedDiary and the list highlight. It then fills the date, title, text and read-only images,
 * or dismisses the dialog when the selection is null. Tapping the body opens DiaryAddFragment for
 * the selected entry, and deleting the shown entry closes the screen.
 */
package app.home

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.adapter.DiaryImageAdapter as ItemAdapter
import app.ads.loadBanner
import app.databinding.FragmentDiaryDetailBinding
import app.ui.util.dpToPx
import app.extensions.hide
import app.health.Note
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.safeParcelable
import livedata.LiveValue
import livedata.Resource
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.SwipeBackLayout
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class DiaryDetailFragment : BaseBindingFragment<FragmentDiaryDetailBinding>() {

    // region Data & ViewModel
    private val viewModel: MainActivityViewModel by activityViewModels()
    private val adapter: ItemAdapter by lazy { ItemAdapter() }
    // endregion

    // region Diary adapter & selection
    private val diarySelection = LiveValue<Note?>()
    /**
     * Last selection seen by the observer. The delete handler and the body click read it.
     */
    private var selectedDiary: Note? = null

    private val diaryAdapter = DiaryHistoryAdapter(object : DiaryHistoryAdapter.DiaryItemListener {
        override fun onItemDelete(diary: Note?) {
            trackAction("DEL_DIARY")
            diary?.id?.let { viewModel.deleteNote(it) }
            // The check compares ids, so deleting the entry on screen closes the dialog. It also
            // dismisses when both ids are null, for example when nothing is selected and the
            // deleted item has no id.
            if (diary?.id == selectedDiary?.id) dismiss()
        }

        override fun onItemSelected(diary: Note?) {
            trackAction("SEE_DIARY")
            // The tap goes through the same observer as the initial argument, so the highlight and
            // the details are updated in one place.
            diarySelection.postSuccess(diary)
        }
    })
    // endregion

    // region Navigation & Exceptions
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FullScreenDetailDialog(this@DiaryDetailFragment, requireContext())
    override fun onPreCreate() {
        val note = arguments?.safeParcelable<Note>("note")
        diarySelection.postSuccess(note)
    }
    // endregion

    // region Listeners
    override fun bindListeners() {
        binding.apply {
            ivBack.setOnClickListener { dismiss() }

            layoutBody.setOnClickListener {
                DiaryAddFragment().apply {
                    // Passes the current selection, possibly null, under the same "note" key that
                    // DiaryAddFragment reads for prefill.
                    arguments = Bundle().apply { putParcelable("note", selectedDiary) }
                }.show(parentFragmentManager, null)
            }
            // The swipe panel shown here is hidden again by a finished swipe, a new selection or a
            // back press.
            ivAdd.setOnClickListener { swipeLayout.isVisible = true }

            swipeLayout.setOnViewSwipeFinishedListener(object : SwipeBackLayout.OnSwipeFinishedListener {
                override fun onSwipeFinished() {
                    swipeLayout.hide()
                }
            })
        }
    }
    // endregion

    // region Setup
    override fun initViews() {
        binding.includedToolbar?.loadBanner(adIndex = 0, screenName = "DIARY_DETAIL")
        binding.recyclerSecondary.apply {
            adapter = this@DiaryDetailFragment.adapter
            addItemDecoration(8.dpToPx().let { ItemSpacingDecoration(it, 0, it, 0) })
        }
        // readOnly is set on the same lazily created adapter the recycler uses, so the images here
        // are display-only.
        this@DiaryDetailFragment.adapter.readOnly = true
        binding.recyclerPrimary.adapter = diaryAdapter
    }
    // endregion

    // region Observers
    override fun onPostViewCreated() {
        // Each successful emission replaces the list wholesale. Loading or error states and null
        // data leave the current list in place.
        viewModel.babyInfoList.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let { list ->
                    diaryAdapter.run {
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        diarySelection.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                val diary = resource.data
                selectedDiary = diary
                // Update selection UI
                val oldIndex = diaryAdapter.items.indexOfFirst { it.id == diaryAdapter.selectedDiary?.id }
                if (oldIndex >= 0) diaryAdapter.notifyItemChanged(oldIndex)
                diaryAdapter.selectedDiary = diary
                val newIndex = diaryAdapter.items.indexOfFirst { it.id == diaryAdapter.selectedDiary?.id }
                if (newIndex >= 0) diaryAdapter.notifyItemChanged(newIndex)

                // Any new selection closes the swipe panel.
                binding.swipeLayout.hide()

                // Update details
                if (selectedDiary != null) {
                    // The title is left empty when the entry has no date. The weekday and month
                    // names follow the device locale.
                    binding.tvTitle.text = selectedDiary?.date?.let { SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault()).format(it) }
                    binding.tvSubtitle.text = selectedDiary?.title
                    binding.tvEmpty.text = selectedDiary?.note
                    adapter.setImages(selectedDiary?.listImage)
                } else {
                    // A null selection, such as a missing "note" argument or a null tapped item,
                    // closes the dialog.
                    dismiss()
                }
            }
        }
    }
    // endregion

    // region Inflate
    override fun inflateBinding(container: ViewGroup?): FragmentDiaryDetailBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_diary_detail, container, false)
    }
    // endregion

    // region Basic info
    override fun provideScreenName(): String = "DIARY_DETAIL"
    // endregion
}
