/*
 * Carries a kegel day record between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: level, day, the two strings, then the
 * nullable Int and the status.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable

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
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(level)
        out.writeInt(day)
        out.writeString(classicKegel)
        out.writeString(pulsesKegel)
        out.writeValue(allTimeOfDay)
        // Status travels as its ordinal, for example COMPLETE as 2, and a null status as null;
        // createFromParcel maps it back through values().
        out.writeValue(status?.ordinal)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KegelExercisesLevelDetail> {
            override fun createFromParcel(source: Parcel) = KegelExercisesLevelDetail(
                source.readInt(), source.readInt(), source.readString(), source.readString(),
                source.readValue(null) as Int?, (source.readValue(null) as Int?)?.let { ExerciseStatus.values()[it] }
            )

            override fun newArray(size: Int) = arrayOfNulls<KegelExercisesLevelDetail>(size)
        }
    }
}

/**
 * Parcels store ordinals, so reordering these constants changes how already parceled statuses are
 * read.
 */
enum class ExerciseStatus { START, IN_PROGRESS, COMPLETE, RELAX }
