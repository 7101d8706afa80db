/*
 * Runs MachineOfMonthCollector, built on the repository's database helper, inside a flow and
 * collects the result into the view model's machineMonth holder.
 */
package app.viewmodel.tasks

import app.pregnancy.helpers.MachineOfMonthCollector
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import livedata.collectInto
import kotlinx.coroutines.flow.flow

internal class MomMachineMonthLoadTask(
    private val viewModel: ToolsScreenViewModel
) {
    suspend operator fun invoke() {
        flow(MachineOfMonthCollector(viewModel.repository.databaseHelper)).collectInto(viewModel.machineMonth)
    }
}
