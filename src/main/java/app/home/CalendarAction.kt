/*
 * Three singleton cases, so a when over them can be exhaustive.
 */
package app.home

/** The calendar header's month moves. */
sealed class CalendarAction {
    object NextMount : CalendarAction()
    object Today : CalendarAction()
    object PreviousMount : CalendarAction()
}
