/*
 * Pairs a level number with a day number; both must be given.
 */
package app.health

data class CurrentLevel (
    var level: Int,
    var day: Int
)
