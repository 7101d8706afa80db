/*
 * Pairs a language name with its code as a value type.
 */
package app.health

data class Language(
        val name: String,
        val code: String)
