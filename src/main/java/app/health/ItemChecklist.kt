/*
 * Describes one checklist entry by id, phase and text. Its flags default to unchecked, default and
 * not deleted.
 */
package app.health

data class ItemChecklist(
    var id: Int,

    var phase: ItemChecklist.ChecklistPhase,

    var content: String,

    var isChecked: Boolean = false,
    var isDefault: Boolean = true,

    var isDeleted: Boolean = false
) {
    /**
     * Phases run from the first trimester to after delivery, and ordinals follow this order.
     */
    enum class ChecklistPhase {
        FIRST_TRIMESTER,
        SECOND_TRIMESTER,
        THIRD_TRIMESTER,
        BEFORE_DELIVERY,
        AFTER_DELIVERY
    }
}
