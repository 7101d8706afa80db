package app.viewmodel.tasks

import app.pregnancy.helpers.MomPressureMonthFlow
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel
import com.google.android.gms.internal.ads.f8_2
import kotlinx.coroutines.flow.flow

internal class MomPressureMonthLoadTask(
    private val viewModel: ToolsScreenViewModel
) {
    /**
     * Builds a flow from MomPressureMonthFlow over the app repository and passes it, with
     * momPressureMonth, to f8_2.g.
     */
    suspend operator fun invoke() {
        f8_2.g(
            flow(MomPressureMonthFlow(viewModel.helpers.appRepository)),
            viewModel.momPressureMonth
        )
    }
}
