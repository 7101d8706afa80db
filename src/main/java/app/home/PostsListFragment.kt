/*
 * Lists posts either for the one category passed in the arguments or, when there is no category,
 * for the user's saved posts. selectedCategory is read from the arguments and drives the screen
 * name, the title and where initViews gets its data. Saved posts come from the activity-scoped
 * PostScreenViewModel. Category posts come from the argument and can be filtered by week tabs.
 * Save toggles are published on the view model's selectedPost, which onPostViewCreated observes to
 * keep the list in step.
 */
package app.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BannerAdLoader
import ads.AdsManager
import androidx.databinding.DataBindingUtil
import livedata.Resource
import app.adapter.PostItemAdapter
import app.adapter.WeekAdapter
import app.analytics.logEvent
import app.content.CategoryPosts
import app.content.Post
import app.databinding.PostsListBinding
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.isTiramisu
import app.pregnancy.helpers.ItemSpacingDecoration
import app.pregnancy.helpers.PregnancyConstants
import app.ui.util.ClickListenerWrapper
import app.ui.util.ViewExtensions
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.PostScreenViewModel

class PostsListFragment : BaseBindingFragment<PostsListBinding>() {

    /**
     * Reads selectedCategory, which stays null until onPreCreate assigns it, so any earlier call
     * reports POSTS_LIST_SAVED; the name also tags analytics events and the banner.
     */
    override fun provideScreenName() = if (selectedCategory == null) "POSTS_LIST_SAVED" else "POSTS_LIST_OF_CATEGORY"
    override fun inflateBinding(container: ViewGroup?) = DataBindingUtil.inflate<PostsListBinding>(layoutInflater, R.layout.fragment_list_posts, container, false)

    /**
     * On Android 13+ the typed getParcelable is used, and older versions use the untyped call with
     * a safe cast. runCatching turns any failure into null, which then means saved-posts mode.
     */
    @Suppress("DEPRECATION")
    override fun onPreCreate() {
        // Retrieve the selected category from arguments provided during fragment instantiation.
        selectedCategory = runCatching { if (isTiramisu) arguments?.getParcelable("EXTRA_CATE", CategoryPosts::class.java) else arguments?.getParcelable("EXTRA_CATE") as? CategoryPosts }.getOrNull()
    }

    override fun bindListeners() {
        binding.btnBack.setOnClickListener { dismiss() }
        // Passes SearchPostsFragment the adapter's current items and a flag that is true in
        // saved-posts mode (no category).
        binding.btnSearch.setOnClickListener(ClickListenerWrapper {
            context?.logEvent(screenName, "SEARCH_POSTS")
            SearchPostsFragment.launch(activity, postsAdapter.items, selectedCategory == null, screenName)
        })
    }

    override fun initViews() {
        BannerAdLoader.loadBanner(binding.bannerBinding, tag = screenName)
        binding.rvPosts.run {
            adapter = postsAdapter
            // With animations off, setItems, addItem and removeItem changes appear without item
            // animations.
            itemAnimator = null
        }

        // Determine if displaying categorized content or saved posts.
        val category = selectedCategory

        if (category == null) {
            // No category passed -> show saved posts
            binding.tvTitle.text = getString(R.string.saved)
            // Loads first, then observes; each successful result flattens the listPosts of every
            // CategoryPosts into one list for the adapter.
            viewModel.loadSavedPosts()
            viewModel.savedPosts.observe(viewLifecycleOwner) {
                // Only a status of 2 carries data to show.
                if (it.status == Resource.Status.SUCCESS) postsAdapter.setItems(it.data?.flatMap { c -> c.listPosts })
            }
        } else {
            // The empty notice is hidden up front; onCountChanged shows it again when the adapter
            // count drops to zero or below.
            ViewExtensions.hideGone(binding.tvDataNotify)
            binding.tvTitle.text = category.name
            // Only categories whose name is in WEEK_MODE_LABELS get week tabs; other categories
            // show all their posts unfiltered.
            if (category.name in PregnancyConstants.WEEK_MODE_LABELS) {
                // Week tabs filter the category's posts.
                val adapterWeek = adapterLazy.value.apply { setCurrentWeek(viewModel.pregnancyWeek) }
                binding.rvTabWeekOld.run {
                    adapter = adapterWeek
                    // The same 4dp spacing is applied on all four sides of each week tab.
                    val spacingDp = ViewExtensions.dpToPxInt(4)
                    addItemDecoration(ItemSpacingDecoration(spacingDp, spacingDp, spacingDp, spacingDp))
                }
                filterByWeek(viewModel.pregnancyWeek) // Automatically select current user's pregnancy week.
                ViewExtensions.show(binding.rvTabWeekOld)
            } else {
                postsAdapter.setItems(category.listPosts)
            }
        }
    }

    override fun onPostViewCreated() {
        viewModel.selectedPost.observe(viewLifecycleOwner) {
            if (it.status != Resource.Status.SUCCESS) return@observe
            // In saved mode a toggled post is added or removed according to its isSaved flag, so
            // the list follows the saved set.
            val post = it.data as Post?
            if (selectedCategory != null) {
                // Categorized view: update the item's saved state in the UI.
                postsAdapter.updateItem(post)
            } else if (post != null) {
                // display according to saved state.
                if (post.isSaved) postsAdapter.addItem(post) else postsAdapter.removeItem(post)
            }
        }
    }

    /**
     * Built only on first use, in week mode. NONE skips locking, so this must be read from a
     * single thread, as these UI callbacks are.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Tab positions are 0-based and weeks 1-based: tapping position 0 filters week 1, and
        // filterByWeek maps back with week - 1.
        WeekAdapter { position -> filterByWeek(position + 1) }
    }

    /**
     * Filters a copy of the category's posts, keeping those whose numWeek contains week. With no
     * category, filtered is null and null is passed to setItems.
     */
    private fun filterByWeek(week: Int) {
        val category = selectedCategory
        val filtered = category?.listPosts?.let {
            ArrayList(it).apply { retainAll { post -> week in post.numWeek } }
        }

        // 2. Update UI selection indicator
        adapterLazy.value.apply {
            // The old position is kept before it changes so that both the old tab and the new tab
            // are redrawn.
            val prev = selectedPosition
            setSelectedPosition(week - 1)
            notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
        }.also {
            // Centres the selected tab: half the screen width minus the 28dp offset minus half of
            // a 40dp tab. For example, 1080px wide with 28dp = 84px and 40dp = 120px gives 540 -
            // 84 - 60 = 396px.
            if (binding.rvTabWeekOld.layoutManager is LinearLayoutManager) {
                // Center the selected week tab (28dp offset, 40dp items).
                val offset = (resources.displayMetrics.widthPixels / 2) - ViewExtensions.dpToPxInt(28) - (ViewExtensions.dpToPxInt(40) / 2)
                (binding.rvTabWeekOld.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(adapterLazy.value.selectedPosition, offset)
            }
        }

        // 3. Apply data to the posts list
        postsAdapter.setItems(filtered)
    }

    /**
     * Activity-scoped, so savedPosts and selectedPost are shared with other fragments of this
     * activity that use activityViewModels.
     */
    private val viewModel: PostScreenViewModel by activityViewModels()
    /**
     * Null means saved-posts mode.
     */
    private var selectedCategory: CategoryPosts? = null
    /**
     * Grid-mode adapter; its listener logs analytics, opens post details, and passes save toggles
     * and item counts back to this fragment.
     */
    private val postsAdapter = PostItemAdapter(gridMode = true, listener = object : PostItemAdapter.PostListener {
        override fun onItemClick(post: Post) {
            context?.logEvent(screenName, "SEE_POSTS_DETAIL")
            PostDetailFragment2.Launcher.launch(activity, post, screenName)
        }

        // Publishing the post as a SUCCESS on selectedPost triggers the observer in
        // onPostViewCreated, which updates this list.
        override fun onSaveToggled(post: Post) {
            if (post.isSaved) context?.logEvent(screenName, "SAVE_POSTS") else context?.logEvent(screenName, "UNSAVE_POSTS")
            viewModel.savePostsSrc(post)
            viewModel.selectedPost.value = Resource.success(post)
        }

        // A count of zero or below shows the empty notice; any positive count hides it.
        override fun onCountChanged(count: Int) {
            if (count <= 0) ViewExtensions.show(binding.tvDataNotify) else ViewExtensions.hideGone(binding.tvDataNotify)
        }
    })

    companion object Launcher {
        fun open(activity: FragmentActivity?, category: CategoryPosts?, screenName: String) {
            // Stops here when there is no activity or its state is already saved, because
            // committing a dialog after state saving throws.
            if (activity == null || activity.supportFragmentManager.isStateSaved) return
            // The fragment is created and shown inside the lambda given to showInterstitial, so it
            // appears only when that lambda runs. A null category is stored as is and leads to
            // saved-posts mode.
            AdsManager.showInterstitial(activity, screenName) {
                PostsListFragment().apply {
                    arguments = Bundle().apply { putParcelable("EXTRA_CATE", category) }
                }.show(activity.supportFragmentManager, null)
            }
        }

    }
}
