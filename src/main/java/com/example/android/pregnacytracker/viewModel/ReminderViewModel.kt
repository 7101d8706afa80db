/*
 * Applies the stored reminder settings at construction and lets the screen change some of them
 * later. The six flags are read from preferences once, when the view model is built. Weekly, drink
 * water and Kegel reminders each start a task object on Dispatchers.IO. Weight, waist and blood
 * pressure reminders go through the public changeState functions, which the screen can also call
 * when a switch changes.
 */
package com.example.android.pregnacytracker.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.KegelRepository
import app.viewmodel.tasks.DrinkWaterReminderToggleTask
import app.viewmodel.tasks.KegelReminderToggleTask
import app.viewmodel.tasks.WeeklyReminderToggleTask

class ReminderViewModel(private val mainRepository: KegelRepository) :
    ViewModel() {

    /**
     * This is the same repository object, under another name.
     */
    val reminderHelper = mainRepository
    /**
     * These six values are read once, so later preference changes do not update them.
     */
    val remindSuggestWeekly = mainRepository.preferenceHelper.isRemindSuggestWeekly
    val remindDrinkWater = mainRepository.preferenceHelper.isRemindDrinkWater
    val remindMeasureWeight = mainRepository.preferenceHelper.isRemindMeasureWeight
    val remindMeasureWaist = mainRepository.preferenceHelper.isRemindMeasureWaist
    val remindMeasureBloodPressure = mainRepository.preferenceHelper.isRemindMeasureBloodPressure
    val remindKegelExercise = mainRepository.preferenceHelper.isRemindKegelExercise

    init {

        mainRepository.getPregnancyInfo().startDate
        mainRepository.preferenceHelper.isRemindAppointment

        viewModelScope.launch(
            Dispatchers.IO,
            block = WeeklyReminderToggleTask(this, remindSuggestWeekly)
        )

        viewModelScope.launch(
            Dispatchers.IO,
            block = DrinkWaterReminderToggleTask(this, remindDrinkWater)
        )

        // These are the same calls a switch change makes, here applying the stored values.
        changeStateRemindMeasureWeight(remindMeasureWeight)
        changeStateRemindMeasureWaist(remindMeasureWaist)
        changeStateRemindMeasurePressure(remindMeasureBloodPressure)

        viewModelScope.launch(
            Dispatchers.IO,
            block = KegelReminderToggleTask(this, remindKegelExercise)
        )
    }

    /**
     * Each call runs in its own IO coroutine, so two quick toggles are not guaranteed to reach the
     * repository in the order they were made.
     */
    fun changeStateRemindMeasureWeight(isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { mainRepository.setWeightReminder(isChecked) }

    }

    /**
     * Same pattern as the weight reminder, for the waist reminder.
     */
    fun changeStateRemindMeasureWaist(isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { mainRepository.setWaistReminder(isChecked) }
    }

    /**
     * Same pattern as the weight reminder, for the blood pressure reminder.
     */
    fun changeStateRemindMeasurePressure(isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { mainRepository.setBloodPressureReminder(isChecked) }

    }

}
