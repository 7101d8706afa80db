/*
 * Applies a partial edit to the mother's profile. It collects the stored MotherProfile from a
 * MomFlowJob flow and overwrites only the fields whose constructor arguments are non-null. It then
 * pushes the result to the view model and mirrors it into preferences. The class is itself a
 * suspend (CoroutineScope) -> Unit, so a caller runs it inside a scope. That scope is reused to
 * show a saved toast on the main dispatcher when notify is true.
 */
package app.viewmodel.tasks

import app.health.MotherProfile
import app.repository.MomFlowJob
import app.ui.util.showToast
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class SaveMomDataCoroutine(private val model: MomScreenViewModel, private val name: String?, private val firstPregnancy: Boolean?, private val medicalHistory: String?, private val startDate: Long?, private val age: Int?, private val menstrualCycle: Int?, private val prolongedPeriod: Int?, private val notify: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.saveMomData()

    /**
     * Runs with the caller's scope as receiver, so the toast launch below can name that scope as
     * this@saveMomData even inside repository.apply, where this is the repository.
     */
    suspend fun CoroutineScope.saveMomData() {

        model.repository.apply {

            // Each finished profile goes to updateMomInfo first, then every field is written to
            // preferences, name and age through properties and the rest under fixed keys.
            val finish: (MotherProfile) -> Unit = { info ->
                model.updateMomInfo(info)
                val prefs = model.repository.preferenceHelper
                prefs.apply {
                    momName = info.name
                    momAge = info.age
                    prefs.putLong("PREGNANCY_START_DATE", info.startDate)
                    prefs.putString("MOM_MEDICAL_HISTORY", info.medicalHistory)
                    prefs.putBoolean("MOM_IS_FIRST_PREGNANCY", info.isFirstPregnancy)
                    prefs.putInt("MOM_MENSTRUAL_CYCLE", info.menstrualCycle)
                    prefs.putInt("MOM_PROLONGED_PERIOD", info.prolongedPeriod)
                }
                if(notify) {
                    this@saveMomData.launch(Dispatchers.Main) {
                        val context = model.repository.preferenceHelper.context
                        showToast(context, context.getString(R.string.notify_saved))
                    }
                }
            }

            // For each emitted profile, a null argument means the loaded value is kept: age = 30
            // replaces the stored age, while menstrualCycle = null leaves it unchanged.
            flow(MomFlowJob(model.repository)).collect { info ->
                name?.let { info.name = it }
                firstPregnancy?.let { info.isFirstPregnancy = it }
                medicalHistory?.let { info.medicalHistory = it }
                startDate?.let { info.startDate = it }
                age?.let { info.age = it }
                menstrualCycle?.let { info.menstrualCycle = it }
                prolongedPeriod?.let { info.prolongedPeriod = it }
                finish(info)
            }
        }
    }

}
