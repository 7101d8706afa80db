/*
 * Carries a session's level, time text, done time and exercise list through an Android Parcel. The
 * writer and the Parcel constructor share one order: level, time, doneTime, then the list size
 * followed by each exercise. Each nullable Int goes out as a flag, 0 for null or 1 followed by the
 * value.
 */
package app.health

import android.os.Parcel
import android.os.Parcelable
import app.data.KegelExercisesLevelDetail as Exercise

class ExerciseSession(var level: Int? = 1, var time: String? = "", var doneTime: Int? = 0, var exercises: ArrayList<Exercise>):Parcelable{

    /**
     * Each lambda runs at once, so its flag is read before its value and the fields come back in
     * the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
            {
                if (parcel.readInt() == 0)
                   null
                else
                    parcel.readInt()
            }(),
            parcel.readString(),
            {
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
            }(),
            parcel.run {
                // The count comes first, then each exercise is rebuilt by its CREATOR from the
                // current parcel position.
                val size = readInt()
                return@run ArrayList<Exercise>(size).apply { for (i in 0 until size) add(Exercise.CREATOR.createFromParcel(parcel)) }
            }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (level == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(level!!)
            }
            writeString(time)

            if (doneTime == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(doneTime!!)
            }
            val list = exercises
            writeInt(list.size)
            for (it in list) {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExerciseSession> {
        override fun createFromParcel(parcel: Parcel): ExerciseSession {
            return ExerciseSession(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseSession?> {
            return arrayOfNulls(size)
        }
    }
}
