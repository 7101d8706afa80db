/*
 * The three ratings a waist measurement can fall into.
 */
package app.pregnancy.helpers

enum class WaistStatus {
    GOOD,
    NORMAL,
    BAD
}
