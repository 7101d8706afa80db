package app.viewmodel.tasks

import app.pregnancy.helpers.MomWeightMonthFlow
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import com.google.android.gms.internal.ads.f8_2
import kotlinx.coroutines.flow.flow

internal class MomWeightMonthLoadTask(
    private val viewModel: ToolsScreenViewModel
) {
    /**
     * Builds a flow from MomWeightMonthFlow over the app repository and passes it, with
     * momWeightMonth, to f8_2.g.
     */
    suspend operator fun invoke() {
        f8_2.g(flow(MomWeightMonthFlow(viewModel.helpers.appRepository)), viewModel.momWeightMonth)
    }
}
