/*
 * Loads data for one week: a WeekDataFlow built from the view model's JSON helper is wrapped in a
 * flow, and its values are collected into babyInfo.
 */
package app.viewmodel.tasks

import app.pregnancy.helpers.WeekDataFlow
import com.example.android.pregnacytracker.viewModel.BabyScreenViewModel
import livedata.collectInto
import kotlinx.coroutines.flow.flow

internal class BabyWeekUpdateTask(
    private val viewModel: BabyScreenViewModel,
    private val week: Int
) {
    suspend operator fun invoke() {
        flow(WeekDataFlow(viewModel.jsonHelper, week)).collectInto(viewModel.babyInfo)
    }
}
