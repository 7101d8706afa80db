/*
 * Describes a scheduled notification, with its time, on/off state, repeat mode, notification ID,
 * category and an optional linked Note, and parcels it in a fixed field order. Both enums are
 * stored by name, and an embedded Note is written inline.
 */
package app.health

import android.os.Parcel
import android.os.Parcelable

class Reminder(
    var timeRemind: Long = 0,
    var isTurnOn: Boolean = false,
    var repeatMode: RepeatMode = RepeatMode.NEVER,
    var notificationID: Int,
    var category: Category,
    var note: Note? = null
) : Parcelable {

    enum class RepeatMode {
        NEVER, HOURLY, DAILY, WEEKLY
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeRemind)
        parcel.writeInt(if (isTurnOn) 1 else 0)
        parcel.writeString(repeatMode.name)
        parcel.writeInt(notificationID)
        parcel.writeString(category.name)
        // The presence flag comes before the Note's own fields, so the reader knows whether to
        // call Note.CREATOR on the bytes that follow.
        note?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Category {
        SUGGEST_WEEKLY,
        DRINK_WATER,
        APPOINTMENT,
        MEASURE,
        KEGEL_EXERCISES
    }

    companion object CREATOR : Parcelable.Creator<Reminder> {
        /**
         * These are fixed, consecutive IDs starting at 1000000. Keep any new ID distinct so two
         * reminders never share one notification ID.
         */
        const val SUGGEST_WEEKLY_NOTIFY_ID = 1000000
        const val DRINK_WATER_NOTIFY_ID = 1000001
        const val MEASURE_WEIGHT_NOTIFY_ID = 1000002
        const val MEASURE_WAIST_NOTIFY_ID = 1000003
        const val MEASURE_PRESSURE_NOTIFY_ID = 1000004
        const val KEGEL_EXERCISES_NOTIFY_ID = 1000005

        override fun createFromParcel(parcel: Parcel): Reminder {
            // Reads mirror writeToParcel in order. A flag of 0 yields a null note and reads
            // nothing further.
            return Reminder(
                parcel.readLong(),
                parcel.readInt() != 0,
                RepeatMode.valueOf(parcel.readString()!!),
                parcel.readInt(),
                Category.valueOf(parcel.readString()!!),
                parcel.run { if (readInt() == 0) null else Note.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Reminder?> {
            return arrayOfNulls(size)
        }
    }
}
