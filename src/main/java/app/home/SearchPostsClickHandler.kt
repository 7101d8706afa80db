/*
 * Click handler for a posts tab's search action. It logs SEARCH_POSTS under the tab name when a
 * context exists, then opens SearchPostsFragment with the posts of the first category in the
 * resource.
 */
package app.home

import android.view.View
import livedata.Resource
import app.content.CategoryPosts
import app.content.Post
import analytics.AnalyticsLogger as EventTracker

class SearchPostsClickHandler(
    private val fragment: PostsTabFragment,
    private val resource: Resource<List<CategoryPosts>>
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val tab = fragment
        val context = tab.context
        if (context != null) {
            EventTracker.logEvent(context, tab.tabName, "SEARCH_POSTS")
        }
        // Only the first category's posts are used; null data or an empty category list gives
        // null.
        var rawCollection: List<Post>? = resource.data?.getOrNull(0)?.listPosts
        // toList makes a new list, so the search screen does not share the category's own list
        // instance.
        rawCollection = rawCollection?.toList()
        SearchPostsFragment.Launcher.launch(
            tab.activity,
            rawCollection, false,
            tab.tabName
        )
    }
}
