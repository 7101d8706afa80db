/*
 * Holds one exercise record of nine integers and copies it through an Android Parcel. The fields
 * are written and read in constructor order, and ExerciseCreator depends on that exact order
 * because the ints carry no names.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class Exercise(
    var level: Int,
    val day: Int,
    val t1: Int,
    val t2: Int,
    val t3: Int,
    val t4: Int,
    val t5: Int,
    val t6: Int,
    var allTime: Int
) :Parcelable{
    /**
     * Adds t1 and t2, multiplies by t3, then adds t4, t5 and t6; for example t1=30, t2=10, t3=3,
     * t4=60, t5=20, t6=5 gives 40*3+85 = 205.
     */
    fun getAllTimeOfDay(): Int { return (t1 + t2) * t3 + t4 + t5 + t6
    }

    class ExerciseCreator : Parcelable.Creator<Exercise> {
        override fun createFromParcel(source: Parcel): Exercise {
            val level = source.readInt()
            val day = source.readInt()
            val t1 = source.readInt()
            val t2 = source.readInt()
            val t3 = source.readInt()
            val t4 = source.readInt()
            val t5 = source.readInt()
            val t6 = source.readInt()
            val allTime = source.readInt()
            return Exercise(level, day, t1, t2, t3,t4,t5,t6,allTime)
        }

        override fun newArray(size: Int): Array<Exercise?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ExercisesJS(level=$level, day=$day, t1=$t1, t2=$t2, t3=$t3, t4=$t4, t5=$t5, t6=$t6, allTime=$allTime)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Reordering these writes would shift every value ExerciseCreator reads back.
        out.writeInt(this.level)
        out.writeInt(this.day)
        out.writeInt(this.t1)
        out.writeInt(this.t2)
        out.writeInt(this.t3)
        out.writeInt(this.t4)
        out.writeInt(this.t5)
        out.writeInt(this.t6)
        out.writeInt(this.allTime)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Exercise> = ExerciseCreator()
    }
}
