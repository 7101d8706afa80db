package app.viewmodel.tasks

import app.repository.collectInto
import app.pregnancy.helpers.WeekDataFlow
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel

/**
 * Coordinates loading of pregnancy week information and stores it in the
 * view model's [weekInfo] LiveData.
 *
 * The week data comes from [WeekDataFlow].
 */
class UpdatePregnancyWeekCoroutine(
    private val viewModel: MainActivityViewModel,
    private val week: Int
) {

    /**
     * week goes to WeekDataFlow without a range check, and results land directly in weekInfo.
     */
    suspend operator fun invoke() {
        WeekDataFlow(
            jsonHelper = viewModel.jsonHelper,
            week = week
        ).collectInto(
            liveData = viewModel.weekInfo
        )
    }
}
