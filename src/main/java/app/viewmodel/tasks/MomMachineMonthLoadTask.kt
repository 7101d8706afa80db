package app.viewmodel.tasks

import app.pregnancy.helpers.MachineOfMonthCollector
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import com.google.android.gms.internal.ads.f8_2
import kotlinx.coroutines.flow.flow

internal class MomMachineMonthLoadTask(
    private val viewModel: ToolsScreenViewModel
) {
    /**
     * Builds a flow from MachineOfMonthCollector over the app repository and passes it, with
     * machineMonth, to f8_2.g.
     */
    suspend operator fun invoke() {
        f8_2.g(
            flow(MachineOfMonthCollector(viewModel.helpers.appRepository)),
            viewModel.machineMonth
        )
    }
}
