/*
 * Runs MomWeightMonthFlow, built on the repository's database helper, inside a flow and collects
 * the result into the view model's momWeightMonth holder.
 */
package app.viewmodel.tasks

import app.pregnancy.helpers.MomWeightMonthFlow
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import livedata.collectInto
import kotlinx.coroutines.flow.flow

internal class MomWeightMonthLoadTask(
    private val viewModel: ToolsScreenViewModel
) {
    suspend operator fun invoke() {
        flow(MomWeightMonthFlow(viewModel.repository.databaseHelper)).collectInto(viewModel.momWeightMonth)
    }
}
