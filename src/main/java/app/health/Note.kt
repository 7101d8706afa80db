/*
 * Holds a single health note, including its reminder time, repeat mode, type and image paths, and
 * lets Android pass it between components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order.
 */
package app.health

import android.os.Parcel
import android.os.Parcelable
import app.health.Reminder.RepeatMode
import java.util.Date

data class Note(
    var id: Long? = 0,

    var date: Date = java.util.Date(),

    var title: String = "",

    var note: String = "",

    var timeReminder: Long = 0,

    var isReminder: Boolean = false,

    var repeat: RepeatMode = RepeatMode.NEVER,

    var noteType: NoteType = NoteType.NOTE,

    var listImage: ArrayList<String> = ArrayList(),
    var isNew: Boolean = true,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable id is written as a flag int: 1 followed by the long, or just 0 for null.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeSerializable(date)
        parcel.writeString(title)
        parcel.writeString(note)
        parcel.writeLong(timeReminder)
        parcel.writeInt(if (isReminder) 1 else 0)
        parcel.writeString(repeat.name)
        // NoteType writes only its enum name, which NoteType.CREATOR reads back at the same
        // position.
        noteType.writeToParcel(parcel, flags)
        parcel.writeStringList(listImage)
        parcel.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            // Reads happen in write order. valueOf throws if the stored name matches no constant.
            return Note(
                parcel.run { if (readInt() == 0) null else readLong() },
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                RepeatMode.valueOf(parcel.readString()!!),
                NoteType.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }
}
