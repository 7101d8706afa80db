package app.home

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.adapters.ItemAdapter
import app.ads.loadBanner
import app.databinding.FragmentDiaryDetailBinding
import app.extensions.dp
import app.extensions.hide
import app.health.Note
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.safeParcelable
import app.state.LiveValue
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
    private val diarySelection = LiveValue<Note>()
    private var selectedDiary: Note? = null

    /**
     * Deleting the diary being shown closes the screen, since its details would be stale.
     */
    private val diaryAdapter = DiaryListAdapter(object : DiaryListAdapter.Callback {
        override fun onDelete(diary: Note) {
            logEvent("DEL_DIARY")
            // A note without an id is never stored, so there is nothing to delete.
            diary.id?.let { viewModel.deleteDiary(it) }
            if (diary.id == selectedDiary?.id) dismiss()
        }

        override fun onSee(diary: Note) {
            logEvent("SEE_DIARY")
            diarySelection.setSuccess(diary)
        }
    })
    // endregion

    // region Navigation & Exceptions
    override fun createDialog(): Dialog = FullScreenDetailDialog(this@DiaryDetailFragment, requireContext())
    /**
     * The passed note becomes the first selection; a null note leads the selection observer to
     * dismiss.
     */
    override fun loadDiaryArgument() {
        val note = arguments?.safeParcelable<Note>("note")
        diarySelection.setSuccess(note)
    }
    // endregion

    // region Listeners
    override fun initListeners() {
        binding.apply {
            btnClose.setOnClickListener { dismiss() }

            btnEdit.setOnClickListener {
                DiaryAddFragment().apply {
                    // The edit screen gets the current selection, which can differ from the note
                    // first passed in.
                    arguments = Bundle().apply { putParcelable("note", selectedDiary) }
                }.show(parentFragmentManager, null)
            }
            btnMore.setOnClickListener { moreLayout.isVisible = true }

            moreLayout.setOnViewSwipeFinishedListener(object : SwipeBackLayout.OnSwipeFinishedListener {
                override fun onSwipeFinished() {
                    moreLayout.hide()
                }
            })
        }
    }
    // endregion

    // region Setup
    override fun setupViews() {
        binding.bannerLayout.loadBanner(adIndex = 0, screenName = "DIARY_DETAIL")
        binding.rvImages.apply {
            adapter = this@DiaryDetailFragment.adapter
            addItemDecoration(8.dp.let { ItemSpacingDecoration(it, 0, it, 0) })
        }
        this@DiaryDetailFragment.adapter.loadingEnabled = true
        binding.rvDiaries.adapter = diaryAdapter
    }
    // endregion

    // region Observers
    override fun observeViewModel() {
        viewModel.diaries.observe(viewLifecycleOwner) { resource ->
            if (resource.status == 2) {
                resource.data?.let { list ->
                    diaryAdapter.run {
                        // The whole list is replaced and redrawn because the new data may add,
                        // remove or reorder diaries.
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        diarySelection.observe(viewLifecycleOwner) { resource ->
            if (resource.status == 2) {
                val diary = resource.data
                selectedDiary = diary
                // Update selection UI
                val oldIndex = diaryAdapter.items.indexOfFirst { it.id == diaryAdapter.selected?.id }
                // An index of -1 means the row is not in the list, so no redraw is asked for.
                if (oldIndex >= 0) diaryAdapter.notifyItemChanged(oldIndex)
                diaryAdapter.selected = diary
                val newIndex = diaryAdapter.items.indexOfFirst { it.id == diaryAdapter.selected?.id }
                if (newIndex >= 0) diaryAdapter.notifyItemChanged(newIndex)

                binding.moreLayout.hide()

                // Update details
                if (selectedDiary != null) {
                    // The date is shown in the device locale, for example "Monday, 05 March 2024".
                    binding.tvDate.text = selectedDiary?.date?.let { SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault()).format(it) }
                    binding.tvTitle.text = selectedDiary?.title
                    binding.tvNote.text = selectedDiary?.note
                    adapter.submit(selectedDiary?.listImage)
                } else {
                    // A null selection leaves nothing to show, so the dialog closes.
                    dismiss()
                }
            }
        }
    }
    // endregion

    // region Inflate
    override fun inflateBinding(container: ViewGroup?): ViewDataBinding {
        return FragmentDiaryDetailBinding.inflate(layoutInflater)
    }
    // endregion

    // region Basic info
    override fun getScreenName(): String = "DIARY_DETAIL"
    // endregion
}
