/*
 * Defines a post tied to a pregnancy week that Moshi can read from JSON, with the "week" key
 * mapped to weekNumber. It can also be passed through a Parcel by hand-written Parcelable code.
 */
package com.example.android.pregnacytracker.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Posts @JvmOverloads constructor(
    @Json(name = "week")
    var weekNumber: Int,
    var type: PostType,
    var timeAdded: Long,
    var title: String = "",
    var content: String = ""
): Parcelable {
    enum class PostType {
        BABY, MOM, FOOD
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes int, string, long, string, string in that order, and createFromParcel must read them
     * back in exactly this order; the enum is stored by its name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(weekNumber)
            writeString(type.name)
            writeLong(timeAdded)
            writeString(title)
            writeString(content)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Posts> = object : Parcelable.Creator<Posts> {
            override fun createFromParcel(parcel: Parcel): Posts {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // An unknown type name makes valueOf throw, and a null string makes !! throw.
                return Posts(
                    parcel.readInt(),
                    type = PostType.valueOf(parcel.readString()!!),
                    parcel.readLong(), parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out Posts?> {
                return arrayOfNulls<Posts>(size)
            }
        }
    }
}
