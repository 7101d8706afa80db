/*
 * A click handler that ignores the clicked view and passes its stored item to host.onSeeAllClick.
 */
package app.home

import android.view.View
import app.content.CategoryPosts

class ExpandClickListener(
    val host: PostsTabFragment.PostCategoryAdapter,
    val item: CategoryPosts
) : (View) -> Unit {
    override fun invoke(view: View) {
        host.onSeeAllClick(item)
    }
}
