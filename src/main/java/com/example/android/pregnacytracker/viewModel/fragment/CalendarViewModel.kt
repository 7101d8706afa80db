/*
 * Drives a pregnancy calendar screen. On creation it reads the pregnancy start date on the IO
 * dispatcher, works out the current pregnancy week, and posts the week label, the seven days of
 * that week, the month grid and then the selected date. The month grid is built from the shared
 * mutable `month` Calendar, which the initializer and onEvent only touch while holding monthLock,
 * so a month change and a rebuild never interleave. Each grid cell carries the day number, a week
 * number on days that start a pregnancy week, a note flag taken from weight-record date counts,
 * and a selected flag. setCalendarEvent patches one cell's note flag in the list that was already
 * posted.
 */
package com.example.android.pregnacytracker.viewModel.fragment

import androidx.lifecycle.viewModelScope
import com.babymon.pregnancy.tracker.apps.R
import app.health.DayInMonth as CalendarEvent
import app.health.DailyRecord
import app.home.CalendarAction
import app.pregnancy.helpers.getWeekNumber
import app.pregnancy.helpers.isSameDay
import app.pregnancy.helpers.padTwoDigits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import livedata.LiveValue
import app.playback.PlaybackViewModel
import app.repository.KegelRepository
import java.util.Calendar
import java.util.Date

class CalendarViewModel(
    val repository: KegelRepository
) : PlaybackViewModel() {

    /**
     * Posted with selectedDate once the first load finishes, and again each time Today is chosen.
     */
    val dateLiveData = LiveValue<Date>()
    /**
     * Each Triple holds the localized short weekday name, the two-digit day of month and the date,
     * for the seven days of the current pregnancy week.
     */
    val weekDays = LiveValue<List<Triple<String, String, Date>>>()
    val weekLabel = LiveValue<String>()
    /**
     * Starts as the creation time and is reset only by Today; loadCalendarDays compares each cell
     * against it to set isSelected.
     */
    @JvmField var selectedDate: Date = Date()
    /**
     * loadCalendarDays moves this calendar's day of month, so after a rebuild it points at the
     * month's last day. The month add() call clamps the day, so Jan 31 plus one month gives Feb 28
     * or 29, and the grid still advances by one month.
     */
    val month: Calendar = Calendar.getInstance()
    val calendarDays = LiveValue<List<CalendarEvent?>>()

    /**
     * Set by updateWeekLabel and read by loadWeekDays, so the label must be computed before the
     * week days are loaded.
     */
    private var weekNumber = 0
    /**
     * Guards `month` and the grid rebuild against concurrent onEvent and init coroutines.
     */
    private val monthLock = Mutex()

    init {

        // Repository and database reads run on the IO dispatcher, away from the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val start = repository.getPregnancyInfo().startDate
            weekNumber = getWeekNumber(start, selectedDate.time)
            updateWeekLabel(weekNumber)
            loadWeekDays()
            monthLock.withLock { loadCalendarDays() }
            dateLiveData.postSuccess(selectedDate)
        }
    }

    fun onEvent(action: CalendarAction) {
        // The lock is held across both the month change and the rebuild, so each rebuild sees the
        // month that its own action set.
        viewModelScope.launch(Dispatchers.IO) { monthLock.withLock {
            when (action) {
                // Calendar rolls over the year, so December plus one month gives January of the
                // next year.
                CalendarAction.NextMount -> month.add(Calendar.MONTH, 1)
                CalendarAction.PreviousMount -> month.add(Calendar.MONTH, -1)
                // Moves both the selection and the shown month back to the current date.
                CalendarAction.Today -> {
                    selectedDate = Date()
                    month.time = selectedDate
                    dateLiveData.postSuccess(selectedDate)
                }
            }
            loadCalendarDays()
        } }
    }

    /** Copies the day's note mark onto the shown month and shows it again. */
    fun setCalendarEvent(event: CalendarEvent) {
        // Does nothing until a grid has been posted. The cells are changed in place and the same
        // list is posted again.
        val days = calendarDays.value?.data ?: return
        // Only the first cell on the same day is updated; empty cells are skipped, and if no cell
        // matches, the list is reposted unchanged.
        days.firstOrNull { it?.dateFull?.isSameDay(event.dateFull) == true }?.isNote = event.isNote
        calendarDays.postSuccess(days)
    }

    /**
     * Also stores the week number, then fills the ordinal_week_format string resource with it
     * through String.format.
     */
    private fun updateWeekLabel(weekNumber: Int) {
        this.weekNumber = weekNumber
        val format =
            repository.preferenceHelper.context.getString(R.string.ordinal_week_format)
        weekLabel.postSuccess(format.format(weekNumber))
    }

    private fun loadCalendarDays() {
        val result = mutableListOf<CalendarEvent?>()
        val calendar = month

        val weightDao = repository.databaseHelper.weightDao

        // A separate calendar builds the query range from 00:00:00.000 on the 1st to 23:59:59.999
        // on the last day, so `month` itself is not touched by this step.
        val curDate = month.time
        val calendar2 = Calendar.getInstance()
        calendar2.time = curDate
        val lastDay = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar2.set(Calendar.DAY_OF_MONTH, 1)
        calendar2.set(Calendar.HOUR_OF_DAY, 0)
        calendar2.set(Calendar.MINUTE, 0)
        calendar2.set(Calendar.SECOND, 0)
        calendar2.set(Calendar.MILLISECOND, 0)
        val firstDate = calendar2.time
        calendar2.set(Calendar.DAY_OF_MONTH, lastDay)
        calendar2.set(Calendar.HOUR_OF_DAY, 23)
        calendar2.set(Calendar.MINUTE, 59)
        calendar2.set(Calendar.SECOND, 59)
        calendar2.set(Calendar.MILLISECOND, 999)
        val lastDate = calendar2.time
        val counts = weightDao.getDateCounts(firstDate, lastDate)

        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Subtracting one and mapping 0 to 7
        // gives Monday = 1 through Sunday = 7.
        var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (dayOfWeek == 0) dayOfWeek = 7
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Monday-first grid: cells before the first day of the month stay empty
        for (i in 2..43) {
            when {
                // Since i starts at 2, a month that starts on Monday (1) gets no blanks and one
                // that starts on Sunday (7) gets six blanks, for i = 2 to 7.
                i <= dayOfWeek -> result.add(null)

                // day = i - dayOfWeek; with dayOfWeek 3, i = 4 gives day 1. Cells after the last
                // day match no branch, so the list stops there and is shorter than 42 entries, for
                // example 6 + 31 = 37.
                i > dayOfWeek && i <= daysInMonth + dayOfWeek -> {
                    val day = i - dayOfWeek
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    val date = calendar.time
                    // The start date is read again from the repository for every day of the month.
                    val pregnancyStartDate =
                        Date(repository.getPregnancyInfo().startDate)

                    // Week number is only set on the first day of each pregnancy week
                    val weekNum = if (date.time >= pregnancyStartDate.time) {
                        // The millisecond difference is truncated to whole days, and both times
                        // keep their own time of day. Day 0 gives week 1, and day 14 gives 14 % 7
                        // == 0, so week 3.
                        val days = (date.time - pregnancyStartDate.time) / (1000 * 60 * 60 * 24)
                        if (days % 7L == 0L) ((days / 7L) + 1).toInt() else null
                    } else {
                        null
                    }
                    val isSelected = date.isSameDay(selectedDate)
                    // A day is marked as having a note when any weight-record count in the month
                    // falls on that same day.
                    val hasEvent = counts.any { it.date.isSameDay(date) }

                    result.add(
                        CalendarEvent(
                            date = day.toString(),
                            dateFull = date,
                            weekAge = weekNum,
                            isNote = hasEvent,
                            isSelected = isSelected
                        )
                    )
                }
            }
        }

        calendarDays.postSuccess(result)
    }

    private fun loadWeekDays() {
        val list = mutableListOf<Triple<String, String, Date>>()
        val repo = repository
        val preferenceHelper = repo.preferenceHelper
        val context = preferenceHelper.context

        for (i in 0..6) {
            // If WeekDay has fewer than seven entries, the missing indexes are skipped and the
            // list gets shorter.
            val dayOfWeek = DailyRecord.WeekDay.entries.getOrNull(i) ?: continue
            val pregnancyStartDate = repo.getPregnancyInfo().startDate
            // Start + (week - 1) weeks + ordinal days; for week 3 and ordinal 2 this is the start
            // plus 16 days. The weekday label comes from this date, so the row begins on the
            // weekday of the start date.
            val dateInMillis =
                pregnancyStartDate + (weekNumber - 1) * 7 * 24 * 60 * 60 * 1000L + dayOfWeek.ordinal * 24 * 60 * 60 * 1000L

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dateInMillis

            val label = context.getString(
                when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> R.string.Mon
                    Calendar.TUESDAY -> R.string.Tue
                    Calendar.WEDNESDAY -> R.string.Wed
                    Calendar.THURSDAY -> R.string.Thu
                    Calendar.FRIDAY -> R.string.Fri
                    Calendar.SATURDAY -> R.string.Sat
                    else -> R.string.Sun
                })
            val calendar2 = Calendar.getInstance()
            calendar2.timeInMillis = dateInMillis
            // The day of month of the same instant, formatted by padTwoDigits.
            val time = padTwoDigits(calendar2.get(Calendar.DAY_OF_MONTH))
            list.add(Triple(label, time, Date(dateInMillis)))
        }
        weekDays.postSuccess(list)
    }
}
