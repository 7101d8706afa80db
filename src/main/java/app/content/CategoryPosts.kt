/*
 * Groups posts under a category name and flattens them into an Android Parcel. The name goes
 * first, then the post count, then each Post written inline by its own writeToParcel.
 * CategoryPostsCreator reads the same sequence back, so both sides must keep that order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class CategoryPosts(
    val name: String,
    val listPosts: MutableList<Post>
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The count prefix tells createFromParcel how many Post records follow the name.
        out.writeInt(listPosts.size)
        listPosts.forEach {
            it.writeToParcel(out,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CategoryPostsSrc(name=$name, listPosts=$listPosts)"
    }

    class CategoryPostsCreator : Parcelable.Creator<CategoryPosts> {
        override fun createFromParcel(source: Parcel): CategoryPosts {
            val name = source.readString()!!
            val size = source.readInt()
            val list = mutableListOf<Post>()
            for(i in 0 until size) {
                list.add(Post.CREATOR.createFromParcel(source))
            }
            return CategoryPosts(name, list)
        }

        override fun newArray(size: Int): Array<CategoryPosts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryPosts> = CategoryPostsCreator()
    }
}
