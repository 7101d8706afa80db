/*
 * Picks up to three related posts for the fragment's selected post on the IO dispatcher, then
 * hands them to a TaskRunnable on the UI thread. Candidates come from the category whose name
 * matches the selected post's category, leaving out the selected post itself; the result is null
 * when no category matches.
 */
package app.home

import app.content.CategoryPosts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostsUpdateCoroutine(
    private val fragment: PostsSrcDetailsFragment,
    private val items: List<CategoryPosts>
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            val category = items.find { it.name == fragment.selectedPost?.category }
            category?.listPosts?.filter {
                it.numWeek != fragment.selectedPost?.numWeek || it.fileName != fragment.selectedPost?.fileName
            }?.let { posts ->
                if (posts.size > 3) {
                    // With eight candidates, a shuffled copy is cut to its first three, so the
                    // pick differs between calls.
                    posts.toMutableList().apply { shuffle() }.subList(0, 3)
                } else posts
            }
        }
        
        fragment.activity?.runOnUiThread(TaskRunnable(fragment, nextPost = result))
    }
}
