package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.PregnancyWeekEntity as BabyData
import com.example.android.pregnacytracker.data.model.Posts
import app.health.Baby as BabyInfo
import app.health.Note as BabyInfoItem
import app.pregnancy.helpers.WeekDataFlow
import app.pregnancy.helpers.getWeekNumber
import app.viewmodel.tasks.DeleteNoteCoroutine
import app.viewmodel.tasks.LoadDataCoroutine
import app.viewmodel.tasks.PinnedPostsCoroutine
import app.viewmodel.tasks.SaveNoteCoroutine
import app.viewmodel.tasks.UpdatePregnancyWeekCoroutine
import java.util.Date
import kotlinx.coroutines.flow.flow
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.JsonHelper
import app.pregnancy.helpers.PregnancyConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveValue
import livedata.collectInto
import app.repository.KegelRepository
import app.viewmodel.tasks.UpdateBabyCoroutine

class MainActivityViewModel(
    val repository: KegelRepository,
    val preference: AppPreferences,
    val jsonHelper: JsonHelper
) : ViewModel() {

    var week: Int = 1
        private set

    val weekInfo = LiveValue<BabyData>()
    val weekDetail = LiveValue<BabyInfo>()
    val isLoading = LiveValue<Boolean>()
    val posts = LiveValue<List<Posts>>()
    val babyInfo = LiveValue<BabyInfoItem>()
    val babyInfoList = LiveValue<List<BabyInfoItem>>()
    val sizeList = LiveValue<List<BabyInfoItem>>()

    /** The pregnancy's current week, counted from its start date. */
    val weeks: Int

    init {

        val duedate = repository.getPregnancyInfo().startDate
        weeks = getWeekNumber(duedate, null)

        // Sets week to a value in 1..41 before the coroutines below start.
        updateData(weeks)

        viewModelScope.launch(Dispatchers.IO, block = UpdateBabyCoroutine(this))

        // Load the data one step after another, then collect the list into babyInfoList
        viewModelScope.launch(Dispatchers.IO) {
            // The list is collected only after both loads return, because the steps run in order
            // in one coroutine.
            repository.loadChecklist()
            repository.loadPosts()
            repository.babyInfoListFlow().collectInto(babyInfoList)
        }

        MutableLiveData<Any>()

        val data = PregnancyConstants.FETUS_IMAGES
    }

    fun updateData(week: Int) {
        // Any week outside 1..41, including 0 or a negative value, resets to 1 rather than
        // clamping, so 45 becomes 1, not 41.
        this.week = if (week in 1..41) week else 1

        // Copied to a local so the coroutine loads the week fixed at this call, even if a later
        // updateData changes week first.
        val currentWeek = this.week
        viewModelScope.launch(Dispatchers.IO) { flow(WeekDataFlow(jsonHelper, currentWeek)).collectInto(weekInfo) }
    }


    fun insertNote(note: BabyInfoItem?) {
        viewModelScope.launch(Dispatchers.IO) { SaveNoteCoroutine(this@MainActivityViewModel, note)() }
    }

    fun updateNote(note: BabyInfoItem?) = insertNote(note)

    fun deleteNote(id: Long?) {
        viewModelScope.launch(Dispatchers.IO) { DeleteNoteCoroutine(this@MainActivityViewModel, id)() }
    }

    fun getNotesByDate(date: Date) {
        viewModelScope.launch(Dispatchers.IO) { LoadDataCoroutine(this@MainActivityViewModel, date)() }
    }

    fun refreshPinnedPosts() {
        viewModelScope.launch(Dispatchers.IO) { PinnedPostsCoroutine(this@MainActivityViewModel)() }
    }

    fun updatePregnancyWeek(week: Int) {
        viewModelScope.launch(Dispatchers.IO) { UpdatePregnancyWeekCoroutine(this@MainActivityViewModel, week)() }
    }
}
