/*
 * Stores Post objects as tags; getTag finds one by two strings or returns null.
 */
package app.dao

import app.content.Post
import java.util.ArrayList

interface TagDao {

    fun reset()
    fun upsertTags(vararg tags: Post?)
    fun insertTags(tags: ArrayList<Post>)
    fun getAllTags(): ArrayList<Post>
    fun getTag(first: String?, second: String?): Post?

}
