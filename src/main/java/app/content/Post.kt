/*
 * Describes one post stored as asset files and moves it through an Android Parcel. The path
 * helpers build an HTML location for each language and an image location that ignores language,
 * both from folder and fileName. writeToParcel and PostCreator must handle the fields in the same
 * order: a length-prefixed numWeek list, three strings, isSaved as an int, then the nullable
 * category.
 */
package app.content

import app.health.Language

import android.os.Parcel
import android.os.Parcelable

data class Post(
    val numWeek: List<Int>,
    val title: String,
    val fileName: String,
    val folder: String,
    var isSaved: Boolean = false,
    var category: String? = null
): Parcelable {
    fun getHtmlPath(language: Language): String {
        return "file:///android_asset/posts/"+ language.code +"/html/"+folder+"/"+fileName+".html"
    }

    fun getHtmlPathAsset(language: Language): String {
        return "posts/"+ language.code +"/html/"+folder+"/"+fileName+".html"
    }

    val avatarPath: String
        get() {
            return "file:///android_asset/posts/image/$folder/$fileName.jpg"
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.numWeek.size)
        this.numWeek.forEach{
            out.writeInt(it)
        }
        out.writeString(title)
        out.writeString(fileName)
        out.writeString(folder)
        out.writeInt( if (isSaved) 1 else 0)
        out.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PostsSrc(numWeek=$numWeek, title=$title, fileName=$fileName, folder=$folder, isSaved=$isSaved, category=$category)"
    }

    class PostCreator : Parcelable.Creator<Post> {
        override fun createFromParcel(source: Parcel): Post {
            val size = source.readInt()
            val numWeek: MutableList<Int> = mutableListOf()
            for(i in 0 until size) {
                numWeek.add(source.readInt())
            }
            val title = source.readString()!!
            val fileName = source.readString()!!
            val folder = source.readString()!!
            // Any nonzero int reads as true, matching the 1 or 0 written for isSaved.
            val isSaved = source.readInt() != 0
            val category = source.readString()
            return Post(numWeek,title,fileName,folder,isSaved,category)
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Post> = PostCreator()
    }
}
