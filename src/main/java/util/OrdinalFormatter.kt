/*
 * The caller supplies the suffix; the number and suffix are only joined.
 */
package util

/**
 * Writes a day number with its English ordinal suffix, e.g. 21 and "st" give "21st".
 */
object OrdinalFormatter {
    fun withSuffix(number: Int, suffix: String): String = "$number$suffix"
}
