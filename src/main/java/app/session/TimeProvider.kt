/*
 * Supplies the current time and the event timestamp stored in sessions.
 */
package app.session

interface TimeProvider {
    fun getCurrentTimeUs(): Long
    fun getEventTimestampUs(): Long
}
