/*
 * Runs MomPressureMonthFlow, built on the repository's database helper, inside a flow and collects
 * the result into the view model's momPressureMonth holder.
 */
package app.viewmodel.tasks

import app.pregnancy.helpers.MomPressureMonthFlow
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import livedata.collectInto
import kotlinx.coroutines.flow.flow

internal class MomPressureMonthLoadTask(
    private val viewModel: ToolsScreenViewModel
) {
    suspend operator fun invoke() {
        flow(MomPressureMonthFlow(viewModel.repository.databaseHelper)).collectInto(viewModel.momPressureMonth)
    }
}
