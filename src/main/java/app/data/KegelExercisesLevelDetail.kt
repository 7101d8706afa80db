package app.data

/**
 * One finished (or started) day of a kegel level.
 */
data class KegelExercisesLevelDetail(
    @JvmField var level: Int,
    @JvmField var day: Int,
    @JvmField var classicKegel: String? = null,
    @JvmField var pulsesKegel: String? = null,
    @JvmField var allTimeOfDay: Int? = null,
    @JvmField var status: ExerciseStatus? = null,
)

enum class ExerciseStatus { START, IN_PROGRESS, COMPLETE, RELAX }
