/*
 * When invoked, opens SearchPostsFragment as a dialog, passing the posts and the saved-screen flag
 * in its arguments.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.content.Post

class ListPickerLauncher(
    private val activity: FragmentActivity,
    private val posts: List<Post>,
    private val onSavedScreen: Boolean,
) : () -> Unit {
    override fun invoke() {
        val f = SearchPostsFragment()
        val bundle = Bundle()
        // The posts are copied into an ArrayList, the type putParcelableArrayList takes.
        bundle.putParcelableArrayList("EXTRA_LIST_ALL", ArrayList<Post>().apply { addAll(posts) })
        bundle.putBoolean("EXTRA_ON_SAVED_SCREEN", onSavedScreen)
        f.arguments = bundle
        f.show(activity.supportFragmentManager, null)
    }
}
