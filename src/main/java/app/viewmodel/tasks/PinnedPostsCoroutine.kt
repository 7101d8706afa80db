package app.viewmodel.tasks

import app.repository.collectInto
import app.pregnancy.helpers.PostsListCollector
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel

/**
 * Loads posts through the JSON helper and stores them in the view model's [posts] LiveData.
 *
 * Delegates the flow collection to [PostsListCollector].
 */
class PinnedPostsCoroutine(
    private val viewModel: MainActivityViewModel
) {

    /**
     * The collector writes straight into viewModel.posts, and nothing is transformed here.
     */
    suspend operator fun invoke() {
        PostsListCollector(
            jsonHelper = viewModel.jsonHelper
        ).collectInto(
            liveData = viewModel.posts
        )
    }
}
