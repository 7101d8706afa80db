/*
 * Relays post taps and save toggles from a post list to the category adapter's postClickListener.
 */
package app.home

import app.adapter.PostItemAdapter
import app.content.Post

class PostsCallbackForwarder(
    private val listener: PostsTabFragment.PostCategoryAdapter
) : PostItemAdapter.PostListener {
    /**
     * Count changes are deliberately ignored.
     */
    override fun onCountChanged(postInde: Int) {

    }

    override fun onItemClick(postsSrc: Post) {
        listener.postClickListener.onPostClick(postsSrc)
    }

    override fun onSaveToggled(post: Post) {
        listener.postClickListener.onPostSaveChanged(post)
    }
}
