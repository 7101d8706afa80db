/*
 * Creates seven LiveValue holders during initialization, four of Int? and three of String?, and
 * keeps none of them. The constructor parameters are not stored as properties.
 */
package com.example.android.pregnacytracker.viewModel.fragment

import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.ContextHolder
import app.pregnancy.helpers.JsonHelper
import livedata.LiveValue
import app.playback.PlaybackViewModel

class WeekOldDetailViewModel(
    context: ContextHolder,
    jsonHelper: JsonHelper,
    preferenceHelper: AppPreferences
) : PlaybackViewModel() {

    init {
        LiveValue<Int?>()
        LiveValue<Int?>()
        LiveValue<Int?>()
        LiveValue<Int?>()
        LiveValue<String?>()
        LiveValue<String?>()
        LiveValue<String?>()
    }

}
