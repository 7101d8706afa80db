/*
 * Routes a click by kind: 0 marks the payload day selected in the EventAdapter target and reports
 * its dateFull to onDateSelected. Any other kind calls the target callback, dismisses the
 * KegelLevelDetailFragment payload, then dismisses the fragment tagged
 * fragmentKegelExercisesLevel.
 */
package app.adapter

import android.view.View
import app.health.DayInMonth as CalendarEvent
import app.home.KegelExercisesFragment as KegelExercisesLevelFragment
import app.home.KegelLevelDetailFragment

class ClickDispatcher(
    val target: Any,
    val kind: Int,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Target and payload are cast without checks, so whoever creates a dispatcher must
                // pair each kind with these types.
                val adapter = target as EventAdapter
                val event = payload as CalendarEvent
                adapter.selectDate(event)
                adapter.onDateSelected.invoke(event.dateFull)
            }

            else -> {
                val onConfirm = target as () -> Unit
                val levelDetail = payload as KegelLevelDetailFragment
                onConfirm()
                levelDetail.dismiss()
                val fragment = levelDetail.activity
                    ?.supportFragmentManager
                    ?.findFragmentByTag("fragmentKegelExercisesLevel")
                (fragment as KegelExercisesLevelFragment).dismiss()
            }
        }
    }
}
