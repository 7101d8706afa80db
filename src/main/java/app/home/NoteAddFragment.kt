/*
 * Creates or edits a note with an optional reminder, whose day is chosen from the days of the
 * pregnancy and whose hour and minute come from pickers in a popup. inflateBinding reads the note
 * to edit from the arguments. initViews builds the day list from the pregnancy start to the due
 * date, fills the fields and sets the pickers, and the listeners later read those pickers through
 * getSelectedTimeMillis. Saving either updates the passed note or inserts a new one through the
 * activity's shared view model, then logs an event, shows an interstitial and closes. dateArray
 * and the picker binding must be set by initViews before any listener that reads them runs.
 */
package app.home

import android.Manifest
import android.text.Editable
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.databinding.AddNoteBinding
import app.databinding.TimePickerBinding as CustomDialogChooseDateBinding
import ads.AdsManager
import app.ads.loadBanner
import app.ui.util.setupEditText
import app.ui.util.setupTouchListener
import app.ui.util.showKeyboard
import app.databinding.RadioGroupBinding
import app.health.Note
import app.health.Reminder.RepeatMode
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.AccessibilityUtils
import app.pregnancy.helpers.calculateDueDateMillis
import app.pregnancy.helpers.getHourOfDay
import app.pregnancy.helpers.getMinuteOfHour
import app.pregnancy.helpers.isSameDay
import app.pregnancy.helpers.padTwoDigits
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class NoteAddFragment : BaseBindingFragment<AddNoteBinding>() {

    private val viewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Null in add mode; set from the arguments when an existing note is edited.
     */
    private var note: Note? = null

    /**
     * Repeat mode picked in the dialog. It starts at NEVER and is taken from the note in edit
     * mode.
     */
    private var repeat = RepeatMode.NEVER
    /**
     * Binding for the date and time popup, bound in initViews and read by every time calculation.
     */
    private lateinit var bindingCustomDialogChooseDateWhen: CustomDialogChooseDateBinding
    private lateinit var reminderBinding: RadioGroupBinding
    /**
     * One entry per day of the pregnancy, where index i is the start date plus i days; the date
     * picker's value is an index into this list.
     */
    lateinit var dateArray: ArrayList<Date>

    companion object {
        // Item checked first in the repeat-option list.
        const val UNUSED_INDEX = 0
    }

    override fun provideScreenName() = "NOTE_ADD"

    override fun inflateBinding(container: ViewGroup?): AddNoteBinding {
        // A missing "note" argument, or one that throws when read, leaves the fragment in add
        // mode. The note is read here so that it is set before initViews fills the fields.
        note = arguments?.let {
            @Suppress("DEPRECATION")
            try {
                if (AccessibilityUtils.isTiramisu()) {
                    it.getParcelable("note", Note::class.java)
                } else {
                    it.getParcelable("note") as? Note
                }
            } catch (_: Exception) {
                null
            }
        }
        return AddNoteBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        with(binding) {
            btnBack.setOnClickListener {
                dismiss()
            }

            // Only turning the switch on is checked. Setting isChecked to false below fires this
            // listener again with false, which does nothing.
            scIsReminder.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (System.currentTimeMillis() >= getSelectedTimeMillis()) {
                        // ✅ Invalid time -> show Toast, uncheck, don't launch permission
                        showToast(R.string.invalid_time)
                        scIsReminder.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                    // ✅ Valid -> ask permission
                    askPermission()
                }
            }
            tvSave.setOnClickListener {
                // The blank check uses the trimmed title, while the note stores the text as typed.
                val title = edTitle.text.trimmedString()
                if (title.isBlank()) {
                    edTitle.requestFocus()
                    edTitle.showKeyboard()
                    edTitle.error = getString(R.string.note_empty_title)
                } else {
                    // A one-off reminder is saved only if its time is in the future; one at or
                    // before now is switched off first. A repeating one goes on at its next time.
                    if (scIsReminder.isChecked && repeat == RepeatMode.NEVER) {
                        uncheckReminderIfPast()
                    }

                    // copy keeps every field not listed, such as the note's identity and day.
                    note?.let {
                        // In edit mode, a note left with a reminder logs ADD_NEW_NOTE. One without
                        // a reminder posts an empty result under NotesFragment.REQUEST_KEY and
                        // logs EDIT_NOTE. The picker time is stored even when the reminder is off.
                        viewModel.updateNote(
                            note = it.copy(
                                title = edTitle.text.toString(),
                                note = edNote.text.toString(),
                                timeReminder = getSelectedTimeMillis(),
                                repeat = repeat,
                                isReminder = scIsReminder.isChecked
                            )
                        )
                        showToast(R.string.edit_successfully)

                        if (scIsReminder.isChecked) {
                            analytics(Analytics.ADD_NEW_NOTE)
                            showBannerInterstitialAd(
                                requireActivity(),
                                Analytics.BannerInterstitialType.ADD_NEW_NOTE
                            )
                        } else {
                            parentFragmentManager.setFragmentResult(
                                NotesFragment.REQUEST_KEY, bundleOf()
                            )

                            analytics(Analytics.EDIT_NOTE)
                            showBannerInterstitialAd(
                                requireActivity(),
                                Analytics.BannerInterstitialType.EDIT_NOTE
                            )
                        }
                        dismiss()
                    } ?: run {
                        // For a new note both branches log ADD_NOTE and show the ADD_NOTE
                        // interstitial; only a note without a reminder also posts the empty
                        // NotesFragment.REQUEST_KEY result.
                        viewModel.insertNote(
                            note = Note(
                                title = edTitle.text.toString(),
                                note = edNote.text.toString(),
                                timeReminder = getSelectedTimeMillis(),
                                repeat = repeat,
                                isReminder = scIsReminder.isChecked
                            )
                        )
                        if (scIsReminder.isChecked) {
                            analytics(Analytics.ADD_NOTE)
                            showBannerInterstitialAd(
                                requireActivity(),
                                Analytics.BannerInterstitialType.ADD_NOTE
                            )
                        } else {
                            parentFragmentManager.setFragmentResult(
                                NotesFragment.REQUEST_KEY, bundleOf()
                            )

                            analytics(Analytics.ADD_NOTE)
                            showBannerInterstitialAd(
                                requireActivity(),
                                Analytics.BannerInterstitialType.ADD_NOTE
                            )
                        }
                        dismiss()
                    }

                }
            }

            tvDate.setOnClickListener {
                DatePopupWindow.showDatePopupWindow(binding.tvDate,
                    requireContext(),
                    bindingCustomDialogChooseDateWhen,
                    approvalCallback = {
                        updateDateTimePickers(null)
                    }
                )
            }

            tvRepeatOption.setOnClickListener {
                // Labels at positions 0, 1 and 2 of R.array.array_repeat map to NEVER, HOURLY and
                // DAILY. If the array is missing, every label is "", so the map holds a single
                // entry, DAILY, the last one put.
                val repeatOption = HashMap<String, RepeatMode>()
                val availableRepeat = requireContext().resources?.getStringArray(R.array.array_repeat)

                repeatOption[availableRepeat?.get(0) ?: ""] = RepeatMode.NEVER
                repeatOption[availableRepeat?.get(1) ?: ""] = RepeatMode.HOURLY
                repeatOption[availableRepeat?.get(2) ?: ""] = RepeatMode.DAILY

                // The list follows the HashMap's key order. A picked label is mapped back through
                // the map, giving NEVER if it is absent.
                val items = repeatOption.keys.toTypedArray()
                Dialogs.chooseOption(
                    requireContext(),
                    "",
                    items,
                    null,
                    returnListDialog = {
                        setSingleChoiceItems(
                            items,
                            UNUSED_INDEX
                        ) { _, which ->
                            tvRepeatOption.text = items[which]
                            repeat = repeatOption[items[which]]
                                ?: RepeatMode.NEVER
                        }
                    }
                )
            }

            edNote.setupTouchListener()
            edTitle.setupTouchListener()
            edNote.setupEditText()
            edTitle.setupEditText()
        }
    }

    override fun initViews() {
        // Loads the banner with ad index 0 under this screen's name.
        binding.bannerBinding.loadBanner(adIndex = 0, screenName = screenName)

        val profile = viewModel.repository.getPregnancyInfo()
        val pregnancyStartDate = Date(profile.startDate)
        // The day list runs from the profile's start date up to this due date.
        val babyDate: Long = profile.calculateDueDateMillis()

        dateArray = ArrayList()
        // in below line we are getting number of days between the two dates.
        // below line is use to add count to
        // our array list till the difference of days.
        try {
            // TimeUnit.DAYS.convert truncates to whole days, and 0..dayCount is inclusive.
            // Example: a due date 280 days and some hours after the start gives 281 dates, indexes
            // 0 to 280.
            val dayCount = TimeUnit.DAYS.convert(
                babyDate -
                        pregnancyStartDate.time,
                TimeUnit.MILLISECONDS
            )

            for (i in 0..dayCount) {

                // in the below line we are using calender
                // to add days to our date.
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = pregnancyStartDate
                calendar.add(Calendar.DATE, i.toInt())

                // adding dates in our array list.
                val nextDate: Date = calendar.getTime()
                dateArray.add(nextDate)
            }
        } catch (e: Exception) {
            // If an exception is thrown, the list keeps the days added so far.
            e.printStackTrace()
        }

        // Inflated without a parent, since the layout is shown later in the popup opened from
        // tvDate.
        val dialogLayout = layoutInflater.inflate(R.layout.custom_dialog_choose_date, null, false)
        bindingCustomDialogChooseDateWhen = CustomDialogChooseDateBinding.bind(dialogLayout)

        // Edit mode copies the note's fields. The repeat label uses the hourly and every_day
        // strings, and any other mode shows the no string.
        note?.let { note ->
            with(binding) {
                edTitle.setText(note.title)
                edNote.setText(note.note)
                scIsReminder.isChecked = note.isReminder
                repeat = note.repeat
                tvRepeatOption.text = when (repeat) {
                    RepeatMode.HOURLY -> getString(R.string.hourly)
                    RepeatMode.DAILY -> getString(R.string.every_day)
                    else -> getString(R.string.no)
                }
            }
        }
        // update dateTimePickers after note is initialized
        updateDateTimePickers(note?.timeReminder)
    }

    /**
     * Null means now. The date label shows the day the picker resolved to, the one that is saved.
     */
    fun updateDateTimePickers(timeReminder: Long?) {
        val timeInMillis =
            if (timeReminder == null) System.currentTimeMillis() else timeReminder

        // Hour and minute come from the given time, while its day only selects the index into
        // dateArray.
        val hour = timeInMillis.getHourOfDay()
        val minute = timeInMillis.getMinuteOfHour()

        // minValue and maxValue are set before the picker's value, so the index being set lies in
        // the range 0..dateArray.size - 1.
        bindingCustomDialogChooseDateWhen.datePicker.minValue = 0
        bindingCustomDialogChooseDateWhen.hourPicker.value = hour
        bindingCustomDialogChooseDateWhen.minutePicker.value = minute
        bindingCustomDialogChooseDateWhen.datePicker.maxValue = dateArray.size - 1
        // indexOfFirst gives -1 when no entry falls on the same day as timeInMillis; the nearest
        // end of the pregnancy's days is taken then.
        bindingCustomDialogChooseDateWhen.datePicker.value = dateArray.indexOfFirst {
            it.isSameDay(Date(timeInMillis))
        }.takeIf { it >= 0 } ?: if (timeInMillis > dateArray.last().time) dateArray.lastIndex else 0

        bindingCustomDialogChooseDateWhen.datePicker.isFocusable = true
        bindingCustomDialogChooseDateWhen.datePicker.isFocusableInTouchMode = true

        // Each index of the date picker is shown as its date, formatted as "dd MMMM yyyy" in the
        // default locale.
        bindingCustomDialogChooseDateWhen.datePicker.setFormatter { value ->
            val currentDate =
                SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(dateArray[value])
            "$currentDate"
        }

        binding.tvDate.text =
            String.format(
                resources.getString(R.string.date_format), SimpleDateFormat(
                    "dd MMMM yyyy",
                    Locale.getDefault()
                ).format(
                    dateArray[bindingCustomDialogChooseDateWhen.datePicker.value]
                ), hour.padTwoDigits(), minute.padTwoDigits()
            )
    }

    private fun Editable?.trimmedString() = toString().trim()

    private fun showToast(resId: Int) = Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()

    private fun analytics(event: String) = trackAction(event)

    private fun showBannerInterstitialAd(activity: androidx.fragment.app.FragmentActivity, type: String) =
        AdsManager.showInterstitial(activity, type) {}

    /** Notifications need the user's leave from Android 13 on. */
    private fun askPermission() {
        // Before Android 13 nothing is launched and the switch stays on.
        if (AccessibilityUtils.isTiramisu()) permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The event names and the interstitial types hold the same strings.
     */
    object Analytics {
        const val ADD_NOTE = "ADD_NOTE"
        const val ADD_NEW_NOTE = "ADD_NEW_NOTE"
        const val EDIT_NOTE = "EDIT_NOTE"

        object BannerInterstitialType {
            const val ADD_NOTE = "ADD_NOTE"
            const val ADD_NEW_NOTE = "ADD_NEW_NOTE"
            const val EDIT_NOTE = "EDIT_NOTE"
        }
    }

    /**
     * Get the value of selected time in milliseconds
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getSelectedTimeMillis(): Long {
        // Starts from the chosen day's entry, which carries the start date's clock time, and adds
        // hour and minute as milliseconds. Example: an entry at 00:00 with hour 9 and minute 30
        // adds 32,400,000 + 1,800,000 = 34,200,000 ms. The Int products stay in range, since 23 ×
        // 3,600,000 is 82,800,000.
        var millis = dateArray[bindingCustomDialogChooseDateWhen.datePicker.value].time
        millis += bindingCustomDialogChooseDateWhen.hourPicker.value * 3600000
        millis += bindingCustomDialogChooseDateWhen.minutePicker.value * 60000
        return millis
    }

    fun uncheckReminderIfPast() {
        // A time equal to now counts as past. Unchecking fires the switch listener with false,
        // which does nothing.
        if (System.currentTimeMillis() >= getSelectedTimeMillis()) {
            binding.scIsReminder.isChecked = false
        }
    }
}
