/*
 * Records one cramp entry. The day defaults to truncateToDay applied to the current Date, and the
 * time stamp defaults to the current milliseconds. @JvmOverloads gives Java callers constructors
 * that use these defaults.
 */
package app.health

import app.pregnancy.helpers.truncateToDay
import java.util.Date

data class AbdominalCramps @JvmOverloads constructor(
    var dayTime: Long = Date().truncateToDay().time,

    var timeTmp: Long = System.currentTimeMillis(),
    var moundTime: Long = 0,
    var distance: Long = 0,
) {
}
