/*
 * Pairs a Date with a count; it is not a data class, so equality is by reference.
 */
package app.health

import java.util.Date

class DateCount(
    var date: Date,
    var count: Int
)
