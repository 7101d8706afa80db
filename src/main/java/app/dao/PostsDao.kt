/*
 * Declares storage for Posts, with a nullable lookup by index and PostType.
 */
package app.dao

import com.example.android.pregnacytracker.data.model.Posts
import java.util.ArrayList

interface PostsDao {

    fun reset()
    fun insertPosts(vararg posts: Posts?)
    fun updatePost(post: Posts?)
    fun getPostAt(index: Int, type: Posts.PostType?): Posts?
    fun getAllPosts(): ArrayList<Posts>

}
