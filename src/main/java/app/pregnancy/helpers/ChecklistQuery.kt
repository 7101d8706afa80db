/*
 * Reads every checklist item from metaDao once and groups the items by phase into five lists. It
 * emits those lists together as one value. An item whose phase is none of the five is dropped.
 */
package app.pregnancy.helpers

import app.health.ItemChecklist as ChecklistItem
import kotlinx.coroutines.flow.FlowCollector

suspend fun AppRepository.checklistQuery(collector: FlowCollector<List<List<ChecklistItem>>>) {
    metaDao.getItems().let {
        val firstTrimester = it.filter { item ->
            item.phase == ChecklistItem.ChecklistPhase.FIRST_TRIMESTER
        }
        val secondTrimester = it.filter { item ->
            item.phase == ChecklistItem.ChecklistPhase.SECOND_TRIMESTER
        }
        val thirdTrimester = it.filter { item ->
            item.phase == ChecklistItem.ChecklistPhase.THIRD_TRIMESTER
        }
        val beforeDelivery = it.filter { item ->
            item.phase == ChecklistItem.ChecklistPhase.BEFORE_DELIVERY
        }
        val afterDelivery = it.filter { item ->
            item.phase == ChecklistItem.ChecklistPhase.AFTER_DELIVERY
        }
        // Outer indexes follow phase order: 0 is the first trimester and 4 is after delivery. A
        // phase with no items still takes its slot as an empty list.
        collector.emit(listOf(
            firstTrimester, secondTrimester, thirdTrimester, beforeDelivery,
            afterDelivery
        ))
    }
}
