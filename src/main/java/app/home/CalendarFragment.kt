/*
 * Shows a month calendar in one list and the notes for the selected day in another, and keeps both
 * in step with two activity-scoped view models. Picking a date in calendarViewModel.dateLiveData
 * asks mainViewModel for that day's notes, which come back through sizeList and replace the day
 * list. A single saved note arrives through babyInfo and is inserted or swapped in place.
 * calendarDays refills the month grid and sets the title. Header buttons only send CalendarAction
 * events, and the view model answers through these observers.
 */
package app.home

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger
import app.ads.loadBanner
import app.adapter.DayAdapter
import app.adapter.EventAdapter
import app.databinding.CalendarBinding
import app.health.Note
import app.playback.BaseViewStubFragment
import app.ui.util.dpToPx
import app.ui.util.hideKeyboard
import app.ui.util.setMarginDp
import app.pregnancy.helpers.AccessibilityUtils
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.isSameDay
import app.health.DayInMonth as CalendarEvent
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import com.example.android.pregnacytracker.viewModel.fragment.CalendarViewModel
import livedata.Resource
import java.util.Locale

class CalendarFragment : BaseViewStubFragment<CalendarBinding>() {

    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment's
     * view and is shared with the activity's other fragments.
     */
    val calendarViewModel: CalendarViewModel by activityViewModels()
    val mainViewModel: MainActivityViewModel by activityViewModels()
    val tabName: String = "TAB_NOTE"

    val dayAdapter by lazy { DayAdapter(NoteDeleteHandler(this), NoteClickHandler(this)) }
    /**
     * Lazy, because activityViewModels can only be read once the fragment is attached, and this
     * adapter reads the repository through calendarViewModel.
     */
    val eventAdapter by lazy {
        EventAdapter(
            calendarViewModel.repository.getPregnancyInfo(),
            CalendarDateListener(this)
        )
    }

    override val layoutResId = R.layout.fragment_calendar

    override fun setupViews() {
        binding.fabMenu.setClosedOnTouchOutside(true)

        setMarginDp(16, binding.customCalendar)
        val bannerMargin = 16.dpToPx()
        binding.toolsBar.loadBanner(screenName = tabName)

        // Overscroll glow is kept only when accessibility is on and removed otherwise, for all
        // three lists alike.
        val accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled()
        with(binding) {
            if (accessibilityEnabled) {
                calendar.overScrollMode = RecyclerView.OVER_SCROLL_ALWAYS
                recycler.overScrollMode = RecyclerView.OVER_SCROLL_ALWAYS
                rvAddNote.overScrollMode = RecyclerView.OVER_SCROLL_ALWAYS
            } else {
                calendar.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                recycler.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                rvAddNote.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
        }

        val spacing = 8.dpToPx()
        with(binding.calendar) {
            adapter = dayAdapter
            addItemDecoration(ItemSpacingDecoration(spacing, spacing, spacing, spacing))
        }
        // Starts the day list empty until sizeList delivers notes. Without a context nothing is
        // submitted.
        context?.let { context ->
            dayAdapter.submitNotes(context, arrayListOf())
        }
        binding.recycler.adapter = eventAdapter
    }

    override fun onBindingInflated() {
        mainViewModel.sizeList.observe(viewLifecycleOwner) { resource ->
            // status 2 marks a successfully loaded resource
            if (resource.status == Resource.Status.SUCCESS) {
                val list = resource.data
                when {
                    // A null or empty result still clears the list, so notes from a previously
                    // selected day don't linger.
                    !list.isNullOrEmpty() -> {
                        dayAdapter.submitNotes(context, resource.data)
                    }
                    else -> {
                        dayAdapter.submitNotes(context, arrayListOf())
                    }
                }
            }
        }
        mainViewModel.babyInfo.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let {
                    with(dayAdapter) {
                        // The note's row is only touched when it belongs to the currently selected
                        // day. The month grid below is still marked either way.
                        if (calendarViewModel.selectedDate.isSameDay(it.date)) {
                            resource.data?.let { note ->
                                if (note.isNew) {
                                    // New notes go at index 2 once the list has more than two
                                    // entries, otherwise at the end. With 5 items, the note
                                    // becomes item 2 and rows from 2 onward are redrawn, since
                                    // their positions shifted.
                                    if (itemCount <= 2) {
                                        items.add(note)
                                        notifyItemInserted(items.size - 1)
                                    } else {
                                        items.add(2, note)
                                        notifyItemInserted(2)
                                        notifyItemRangeChanged(2, itemCount - 2)
                                    }
                                } else {
                                    // An edited note is matched by id. If it isn't shown,
                                    // indexOfFirst gives -1, getOrNull returns null and nothing
                                    // changes.
                                    val position = items.indexOfFirst { item -> item.id == note.id }
                                    items.getOrNull(position)?.let {
                                        items[position] = note
                                        notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }
                    // Marks the note's date in the month grid as having a note.
                    val calendarEvent = CalendarEvent(dateFull = it.date, isNote = true)
                    eventAdapter.updateNote(calendarEvent)
                }
            }
        }
        calendarViewModel.dateLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // The notes request's result comes back asynchronously through the sizeList
                // observer above.
                resource.data?.let { date ->
                    mainViewModel.getNotesByDate(date)
                }

                resource.data?.let {
                    eventAdapter.selectDate(CalendarEvent(dateFull = it))
                }
            }
        }
        calendarViewModel.calendarDays.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let {
                    with(eventAdapter) {
                        // Clears the selection before swapping in a new month, so an old index
                        // can't highlight a wrong cell.
                        selectedPosition = RecyclerView.NO_POSITION
                        items.clear()
                        items.addAll(it)
                        notifyDataSetChanged()
                    }
                    // The spinner is hidden only after a successful load that carries data.
                    binding.progressBar.visibility = View.INVISIBLE

                    // Some locales format month names in lower case, such as "maio". Only the
                    // first character is title-cased to give "Maio".
                    binding.tvTitle.text = DateFormat.format(
                        "MMMM yyyy",
                        calendarViewModel.month
                    ).toString().replaceFirstChar { character ->
                        if (character.isLowerCase()) {
                            character.titlecase(Locale.getDefault())
                        } else {
                            character.toString()
                        }
                    }
                }
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            ivNext.setOnClickListener {
                calendarViewModel.onEvent(CalendarAction.NextMount)
            }
            ivToday.setOnClickListener {
                calendarViewModel.onEvent(CalendarAction.Today)
            }
            ivPrev.setOnClickListener {
                calendarViewModel.onEvent(CalendarAction.PreviousMount)
            }
            btnAdd.setOnClickListener {
                it.hideKeyboard()

                val date = calendarViewModel.selectedDate

                // The new note is prefilled with the selected date, and its reminder uses that
                // date's millisecond time.
                NoteDialogLauncher(Note(date = date, timeReminder = date.time), requireActivity())()
            }
            btnAddSecond.setOnClickListener(AddDiaryClickListener(this@CalendarFragment, this))
        }
    }

    /**
     * Logs a move from this fragment's own tab name to the given one. The parameter shadows the
     * property, hence this.tabName. Nothing is logged while detached.
     */
    fun navigateToTab(tabName: String) {
        context?.let { context ->
            AnalyticsLogger.logAction(context, this.tabName, tabName)
        }
    }

}
