package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import analytics.EventLogger
import app.content.CategoryPosts
import app.content.Post
import app.pregnancy.helpers.PregnancyConstants
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.PostScreenViewModel

class PostsTabFragment : BaseBindingFragment<FragmentPostsBinding>() {

    val tabName = "TAB_POSTS"
    val viewModel: PostScreenViewModel by activityViewModels()

    val adapter = PostCategoryAdapter(
        onSeeAllClick = { catPosts ->
            context?.let { EventLogger.logEvent(it, tabName, "SEE_ALL") }
            CategoryPostsFragment.launch(activity, catPosts, sourceTab = tabName)
        },
        postClickListener = object : PostCategoryAdapter.PostClickListener {
            override fun onPostClick(post: Post) {
                context?.let { EventLogger.logEvent(it, tabName, "SEE_POSTS_DETAIL") }
                PostDetailFragment2.launch(activity, post, sourceTab = tabName)
            }

            override fun onPostSaveChanged(post: Post) {
                // The view model is updated first; the saved flag in the list changes only when
                // postSavedState reports success.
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
        binding.btnShowAllSaved.setOnSafeClickListener {
            context?.let { EventLogger.logEvent(it, tabName, "SEE_POSTS_SAVED") }
            // Passing null as the category opens the list of saved posts rather than one category.
            CategoryPostsFragment.launch(activity, null, sourceTab = tabName)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_posts
    }

    override fun setupBannerAndAdapter() {
        binding.run {
            BannerAdLoader.load(bannerLayout, sourceTab = tabName)
            NativeAdLoader.load(nativeLayout)
            rvCategories.adapter = adapter
        }
    }

    override fun observeViewModel() {
        viewModel.categoriesState.observe(viewLifecycleOwner) { state ->
            if (state.status == 2) {
                // Replacing the whole list needs a full refresh, since items may change in count
                // and order.
                state.data?.let {
                    adapter.items.clear()
                    adapter.items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
                binding.progressBar.hide()
                // The search handler is bound only once categories have loaded, so it is given the
                // loaded state.
                binding.btnSearch.setOnSafeClickListener(SearchPostsClickHandler(this, state))
            }
        }

        viewModel.postSavedState.observe(viewLifecycleOwner) { state ->
            if (state.status == 2) {
                state.data?.let { post ->
                    val items = adapter.items
                    // A category that matches no item gives index -1, which getOrNull turns into
                    // null so nothing is updated; a post is identified by week plus file name, not
                    // by object identity.
                    val index = items.indexOfFirst { it.name == post.category }
                    items.getOrNull(index)?.listPosts
                        ?.firstOrNull { it.numWeek == post.numWeek && it.fileName == post.fileName }
                        ?.let {
                            it.isSaved = post.isSaved
                            adapter.notifyItemChanged(index)
                        }
                    // For a category outside the known ones, the matching post in the first item is updated too
                    if (!PregnancyConstants.CATEGORIES.contains(post.category)) {
                        // Item 0 may list posts from other categories, so the saved flag is
                        // mirrored there as well; when the post was already updated in item 0
                        // above, this sets the same value again.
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
    ) : BaseListAdapter<CategoryPosts>() {

        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
            return ItemCategoryPostSrcBinding.inflate(inflater, parent, false)
        }

        override fun bindViewHolder(viewBinding: ViewBinding, position: Int) {
            val binding = viewBinding as ItemCategoryPostSrcBinding

            items.getOrNull(position)?.apply {
                binding.tvName.text = name

                // A new child adapter is built on every bind, so a recycled row never keeps posts
                // from the category it showed before.
                val childAdapter = PostItemAdapter(false, PostsCallbackForwarder(this@PostCategoryAdapter))

                childAdapter.setItems(
                    if (this.listPosts.size <= 4) {
                        this.listPosts
                    } else {
                        // subList is a view over listPosts, so the child adapter sees the same
                        // Post objects whose isSaved flag the save observer changes in place.
                        this.listPosts.subList(0, 4)
                    },
                )
                binding.rvPosts.adapter = childAdapter

                binding.btnSeeAll.setOnSafeClickListener(ClickListenerWrapper(this@PostCategoryAdapter, this))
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
