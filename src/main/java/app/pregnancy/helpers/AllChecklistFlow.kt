/*
 * Loads five checklist flows from the JSON helper, combines their latest values and sends each
 * resulting list of five to the given collector. Nothing is sent until every source has produced a
 * value, and run only returns once the combined flow completes.
 */
package app.pregnancy.helpers

import com.example.android.pregnacytracker.data.model.json.ChecklistJS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class AllChecklistFlow(private val collector: FlowCollector<List<ChecklistJS>>, private val repository: JsonHelper) {
    suspend fun run() {
        val firstTrimester = repository.loadChecklist("first_trimester")
        val secondTrimester = repository.loadChecklist("second_trimester")
        val thirdTrimester = repository.loadChecklist("third_trimester")
        val beforeDelivery = repository.loadChecklist("before_delivery")
        val afterDelivery = repository.loadChecklist("after_delivery")
        combine(
            firstTrimester,
            secondTrimester,
            thirdTrimester,
            beforeDelivery,
            afterDelivery
        ) { first, second, third, before, after ->
            val list = ArrayList<ChecklistJS>()
            // The order is fixed (three trimesters, then before and after delivery), so callers
            // can read each checklist by its position.
            list.add(first)
            list.add(second)
            list.add(third)
            list.add(before)
            list.add(after)
            collector.emit(list)
        }.collect()
    }
}
