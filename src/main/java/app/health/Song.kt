/*
 * Represents an audio track, with its name, duration, URL and optional playing state. It can give
 * the local file path for a downloaded copy and can travel as a Parcel with a tri-state playing
 * flag.
 */
package app.health

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class Song(
    var name: String,
    var duration: Long,
    var url: String,
    var isPlaying: Boolean? = false
) : Parcelable {

    /**
     * Creates filesDir/Music when it is missing but never the file itself. For example, the name
     * "Rain" gives filesDir/Music/Rain.mp3.
     */
    fun getFileInternal(context: Context): File {
        val path = File(context.filesDir, "Music")
        if (!path.exists())
            path.mkdirs()
        val s = "${name}.mp3"
        return File("$path/$s")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(duration)
        parcel.writeString(url)
        // presence flag first, then the value itself
        isPlaying?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Song> {
        /**
         * The last field decodes as 0 to null, or as 1 followed by 0 or 1 to false or true.
         */
        override fun createFromParcel(parcel: Parcel): Song {
            return Song(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.run { if (readInt() == 0) null else readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<Song?> {
            return arrayOfNulls(size)
        }
    }
}
