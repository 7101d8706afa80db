/*
 * Holds a mother's profile; startDate, menstrualCycle and prolongedPeriod default to -1 when not
 * given.
 */
package app.health

data class MotherProfile(
        var name: String,
        var age: Int,
        var medicalHistory: String,
        var startDate: Long = -1,
        var isFirstPregnancy: Boolean = true,
        var menstrualCycle: Int = -1,
        var prolongedPeriod: Int = -1
) {
    /**
     * Prints every property under the label Mom.
     */
    override fun toString() = "Mom(name=$name, age=$age, medicalHistory=$medicalHistory, startDate=$startDate, isFirstPregnancy=$isFirstPregnancy, menstrualCycle=$menstrualCycle, prolongedPeriod=$prolongedPeriod)"
}
