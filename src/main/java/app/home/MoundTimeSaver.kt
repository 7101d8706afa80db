/*
 * Finishes a cramps session for its owner fragment, and saves it only when the cramps timer has
 * run.
 */
package app.home

internal class MoundTimeSaver(private val owner: AbdominalCrampsFragment) : () -> Unit {
    override fun invoke() {
        val latestTime = owner.cramps_timer.elapsed
        // Zero elapsed time means there is nothing to record, so the session ends without being
        // saved or sent to health.
        if (latestTime > 0) {
            owner.session.moundTime = latestTime
            owner.cramps_timer.stop()
            owner.distanceTimer.stop()
            owner.momViewModel.value.launchPregnancyUpdate(mood = owner.session, onSaved = StopTrainingAction(owner))
        } else {
            owner.endSession(sendToHealth = false, isSave = false)
        }
    }
}
