/*
 * The three gender values a pregnancy can be marked with.
 */
package app.pregnancy.helpers

enum class Gender {
    GENDER_MALE,
    GENDER_FEMALE,
    GENDER_UNKNOWN
}
