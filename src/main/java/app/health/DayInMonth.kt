/*
 * Holds one calendar day: a display string, the full Date, an optional week age, and note and
 * selection flags.
 */
package app.health

import java.util.Date

data class DayInMonth (
    var date: String = "",
    var dateFull: Date,
    var weekAge: Int? = null,
    var isNote: Boolean = false,
    var isSelected: Boolean = false
)
