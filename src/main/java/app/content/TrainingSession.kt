/*
 * Bundles a level and training time string with its exercise list.
 */
package app.content

class TrainingSession (
    val level: Int,
    val trainingTime: String,
    val exercises: ArrayList<Exercise>
)
