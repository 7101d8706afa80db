/*
 * Shows post categories as a list, where each category row holds a nested list of at most four
 * posts and a footer that can expand it. An activity-scoped view model feeds two observed states:
 * the categories state replaces the whole adapter list, and the saved-post state patches one
 * post's saved flag in place. Post and footer clicks go through a listener that logs an analytics
 * event, when a context is present, before navigating or updating the view model. Only SUCCESS
 * states are acted on.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsLogger as EventLogger
import app.ads.BannerAdLoader
import app.adapter.PostItemAdapter
import app.databinding.FragmentPostsBinding
import app.databinding.ItemCategoryPostSrcBinding
import app.playback.BaseListAdapter
import app.playback.BaseViewStubFragment
import app.ui.util.ClickListenerWrapper
import app.ui.util.ViewExtensions
import app.content.CategoryPosts
import app.content.Post
import livedata.Resource
import app.pregnancy.helpers.PregnancyConstants
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.PostScreenViewModel

class PostsTabFragment : BaseViewStubFragment<FragmentPostsBinding>() {

    val tabName = "TAB_POSTS"
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * states.
     */
    val viewModel: PostScreenViewModel by activityViewModels()

    /**
     * Built at construction, so the callbacks read context and activity only at click time. When
     * the fragment is detached, the null context just skips the logging.
     */
    val adapter = PostCategoryAdapter(
        onSeeAllClick = { catPosts ->
            context?.let { EventLogger.logEvent(it, tabName, "SEE_ALL") }
            PostsListFragment.open(activity, catPosts, screenName = tabName)
        },
        postClickListener = object : PostCategoryAdapter.PostClickListener {
            override fun onPostClick(post: Post) {
                context?.let { EventLogger.logEvent(it, tabName, "SEE_POSTS_DETAIL") }
                PostDetailFragment2.Launcher.launch(activity, post, tag = tabName)
            }

            // The view model is updated first, and the event name then follows the post's current
            // isSaved value.
            override fun onPostSaveChanged(post: Post) {
                viewModel.updatePostSaved(post)
                if (post.isSaved) {
                    context?.let { EventLogger.logEvent(it, tabName, "SAVE_POSTS") }
                } else {
                    context?.let { EventLogger.logEvent(it, tabName, "UNSAVE_POSTS") }
                }
            }
        },
    )

    override fun setupListeners() {
        binding.backButton.setOnClickListener(ClickListenerWrapper {
            context?.let { EventLogger.logEvent(it, tabName, "SEE_POSTS_SAVED") }
            // Passes null where a category would go, so the list opens with no category.
            PostsListFragment.open(activity, null, screenName = tabName)
        })
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_tab_posts
    }

    override fun setupViews() {
        binding.run {
            BannerAdLoader.loadBanner(headerBinding, tag = tabName)
            /* Left out until app/nativeads is built: NativeAdLoader.load(nativeLayout) */
            listView.adapter = adapter
        }
    }

    /**
     * A SUCCESS state with null data still hides the progress bar, but the adapter keeps its
     * items. Other statuses leave the progress bar visible.
     */
    override fun onBindingInflated() {
        viewModel.categoriesState.observe(viewLifecycleOwner) { state ->
            if (state.status == Resource.Status.SUCCESS) {
                state.data?.let {
                    // The list is replaced in full and then fully redrawn, because no per-item
                    // diff is done.
                    adapter.items.clear()
                    adapter.items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
                ViewExtensions.hideGone(binding.progressBar)
                // The handler is rebuilt on each success, so it holds the latest state.
                binding.imageView.setOnClickListener(ClickListenerWrapper(SearchPostsClickHandler(this, state)))
            }
        }

        viewModel.postSavedState.observe(viewLifecycleOwner) { state ->
            if (state.status == Resource.Status.SUCCESS) {
                state.data?.let { post ->
                    val items = adapter.items
                    // Yields -1 when no category name matches, and getOrNull(-1) then returns
                    // null, so nothing is changed or redrawn.
                    val index = items.indexOfFirst { it.name == post.category }
                    items.getOrNull(index)?.listPosts
                        ?.firstOrNull { it.numWeek == post.numWeek && it.fileName == post.fileName }
                        ?.let {
                            it.isSaved = post.isSaved
                            adapter.notifyItemChanged(index)
                        }
                    // For a category outside the known ones, the matching post in the first item is updated too
                    if (!PregnancyConstants.CATEGORIES.contains(post.category)) {
                        items.getOrNull(0)?.listPosts
                            ?.firstOrNull { it.numWeek == post.numWeek && it.fileName == post.fileName }
                            ?.let {
                                it.isSaved = post.isSaved
                                adapter.notifyItemChanged(0)
                            }
                    }
                }
            }
        }
    }

    class PostCategoryAdapter(
        val onSeeAllClick: (CategoryPosts) -> Unit,
        val postClickListener: PostClickListener,
    ) : BaseListAdapter<ViewBinding, CategoryPosts>() {

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
            return ItemCategoryPostSrcBinding.inflate(inflater, parent, false)
        }

        /**
         * The cast assumes createBinding produced every binding.
         */
        override fun bindItem(viewBinding: ViewBinding, position: Int) {
            val binding = viewBinding as ItemCategoryPostSrcBinding

            // An out-of-range position binds nothing.
            items.getOrNull(position)?.apply {
                binding.titleText.text = name

                // A new child adapter is made on every bind, and it forwards post callbacks
                // through this adapter.
                val childAdapter = PostItemAdapter(false, PostsCallbackForwarder(this@PostCategoryAdapter))

                childAdapter.setItems(
                    if (this.listPosts.size <= 4) {
                        this.listPosts
                    } else {
                        this.listPosts.subList(0, 4)
                    },
                )
                binding.itemList.adapter = childAdapter

                binding.footerText.setOnClickListener(ClickListenerWrapper(ExpandClickListener(this@PostCategoryAdapter, this)))
            }
        }

        interface PostClickListener {
            fun onPostClick(post: Post)
            fun onPostSaveChanged(post: Post)
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
