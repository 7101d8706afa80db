package app.home

import app.adapter.PostItemAdapter
import app.content.Post

/**
 * Passes post clicks and actions on to the category adapter's listener; page changes are ignored.
 */
class PostsCallbackForwarder(
    private val listener: PostsTabFragment.PostCategoryAdapter
) : PostItemAdapter.PostItemListener {
    override fun onPageSelected(postInde: Int) {

    }

    override fun onPostClick(postsSrc: Post) {
        listener.postClickListener.onPostClick(postsSrc)
    }

    override fun onPostAction(post: Post?) {
        listener.postClickListener.onPostAction(post)
    }
}
