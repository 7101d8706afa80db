/*
 * Holds a baby's name, gender and start date; the defaults are an empty name, unknown gender and
 * -1.
 */
package app.health

import app.pregnancy.helpers.Gender

data class Baby(
    var name: String = "",
    var gender: Gender = Gender.GENDER_UNKNOWN,
    var startDate: Long = -1
)
