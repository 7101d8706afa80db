/*
 * Each receiver form passes its receiver to the one-argument function of the same name, so both
 * forms return the same result.
 */
package app.pregnancy.helpers

import app.health.MotherProfile

/** The receiver forms of the date helpers in DateUtilsKt, as the note screen calls them. */
fun Long.getHourOfDay(): Int = getHourOfDay(this)

fun Long.getMinuteOfHour(): Int = getMinuteOfHour(this)

fun Int.padTwoDigits(): String = padTwoDigits(this)

fun MotherProfile.calculateDueDateMillis(): Long = calculateDueDateMillis(this)
