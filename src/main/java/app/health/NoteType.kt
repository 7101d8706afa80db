/*
 * Parcels the kinds of note by enum constant name, so renaming a constant breaks reading any
 * parcel written before the rename.
 */
package app.health

import android.os.Parcel
import android.os.Parcelable

enum class NoteType : Parcelable {
    NOTE, APPOINTMENT, DIARY, DRINK_WATER, THING_TO_DO;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteType> {
        override fun createFromParcel(parcel: Parcel): NoteType {
            // valueOf throws IllegalArgumentException for a name with no matching constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NoteType?> {
            return arrayOfNulls(size)
        }
    }
}
