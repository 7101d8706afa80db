/*
 * Searches a list of posts handed in through the arguments. The full list is kept in allPosts, and
 * each query change filters it by title into filteredPosts, whose observer feeds the adapter. When
 * opened as the saved-posts screen, only saved posts are listed. Save toggles travel through the
 * activity-scoped view model's selectedPost, and its observer then edits both allPosts and the
 * adapter rows directly instead of refiltering.
 */
package app.home

import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import ads.AdsManager
import analytics.AnalyticsLogger
import androidx.databinding.DataBindingUtil
import livedata.Resource
import androidx.core.content.ContextCompat
import app.adapter.PostItemAdapter
import app.content.Post
import app.databinding.FragmentSearchPostsSrcBinding
import app.playback.BaseBindingFragment
import app.pregnancy.helpers.isTiramisu
import app.ads.BannerAdLoader
import app.ui.util.ViewExtensions
import livedata.LiveValue
import com.example.android.pregnacytracker.viewModel.PostScreenViewModel
import com.babymon.pregnancy.tracker.apps.R
import kotlin.collections.ArrayList

class SearchPostsFragment : BaseBindingFragment<FragmentSearchPostsSrcBinding>() {
    /**
     * Read from the "EXTRA_ON_SAVED_SCREEN" argument. When true, every filter keeps only saved
     * posts, and selection changes add or remove rows instead of updating them in place.
     */
    private var onSavedScreen: Boolean = false
    /**
     * Scoped to the hosting activity, so a selectedPost value set by another screen of that
     * activity also reaches the observer here.
     */
    private val viewModel: PostScreenViewModel by activityViewModels()
    /**
     * Master copy that every filter starts from. On the saved screen it is mutated as posts are
     * saved or unsaved.
     */
    private val allPosts = ArrayList<Post>()

    private val filteredPosts = LiveValue<List<Post>>()
    private val postsAdapter: PostItemAdapter = PostItemAdapter(true,
        object : PostItemAdapter.PostListener {
            override fun onItemClick(postsSrc: Post) {
                context?.let {
                    AnalyticsLogger.logEvent(
                        it,
                        screenName, "SEE_POSTS_DETAIL"
                    )
                }
                PostDetailFragment2.Launcher.launch(activity, postsSrc, screenName)
            }

            // The event name follows the post's isSaved value at the time of the call. The post is
            // then persisted and published as selectedPost, and the observer in onPostViewCreated
            // updates this list from it.
            override fun onSaveToggled(post: Post) {

                if (post.isSaved) {
                    context?.let {
                        AnalyticsLogger.logEvent(
                            it,
                            screenName, "SAVE_POSTS"
                        )
                    }
                } else {
                    context?.let {
                        AnalyticsLogger.logEvent(
                            it,
                            screenName, "UNSAVE_POSTS"
                        )
                    }
                }
                viewModel.savePostsSrc(post)
                viewModel.selectedPost.setValue(Resource.success(post))
            }

            override fun onCountChanged(i: Int) {
                // The title view is shown when the adapter reports zero (or fewer) items and
                // hidden otherwise.
                if (i <= 0) {
                    ViewExtensions.show(binding.titleView)
                } else {
                    ViewExtensions.hideGone(binding.titleView)
                }
            }
        })

    override fun inflateBinding(parent: ViewGroup?): FragmentSearchPostsSrcBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search_posts_src, parent, false)

    override fun onPreCreate() {
        arguments?.let {
            onSavedScreen = it.getBoolean("EXTRA_ON_SAVED_SCREEN")
        }
    }

    override fun bindListeners() {
        binding.emptyView.setOnClickListener {
            dismiss()
        }
    }

    override fun initViews() {
        BannerAdLoader.loadBanner(
            binding.toolbar,
            tag = screenName
        )

        arguments?.let {
            // On Android 13 and later the typed getter is used. On older versions only elements
            // that are Post are kept. Any exception yields an empty list, so the screen opens
            // empty instead of failing.
            val allPosts: List<Post> = try {
                if (isTiramisu) {
                    it.getParcelableArrayList("EXTRA_LIST_ALL", Post::class.java)?.toList() ?: emptyList()
                } else {
                    val list = ArrayList<Post>()
                    it.getParcelableArrayList<Parcelable>("EXTRA_LIST_ALL")?.forEach { event ->
                        if (event is Post) list.add(event)
                    }
                    list
                }
            } catch (_: Exception) {
                emptyList<Post>()
            }

            this.allPosts.addAll(allPosts)
            // A null query lists everything, or only the saved posts on the saved screen.
            filterPosts(null)
        }

        binding.apply {
            val color = ContextCompat.getColor(root.context, R.color.window_bg_color)
            dialog?.window?.setStatusBarColor(color)

            resultList.apply {
                adapter = postsAdapter
                // With no item animator, replacing the list on every keystroke is not animated.
                itemAnimator = null
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves the submit to SearchView's default handling.
                    // Filtering already happens on each text change.
                    return false
                }

                override fun onQueryTextChange(string: String?): Boolean {
                    filterPosts(string)
                    return true
                }
            })
        }
    }

    override fun onPostViewCreated() {
        filteredPosts.observe(viewLifecycleOwner) {
            // Only SUCCESS resources reach the adapter, and null data becomes an empty list.
            if (it.status == Resource.Status.SUCCESS) {
                postsAdapter.setItems(it.data.orEmpty())
            }
        }
        viewModel.selectedPost.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                if (onSavedScreen) {
                    val post = it.data
                    post?.let { p ->
                        val orgIdx = allPosts.indexOfFirst { c ->
                            c.fileName == p.fileName && c.folder == p.folder
                        }

                        // A newly saved post gets a row only if its title contains the trimmed
                        // current query, ignoring case. For example, query " baby " matches "Baby
                        // names", and an empty query matches every title.
                        if (p.isSaved == true) {
                            val str = binding.searchView.query?.toString().orEmpty()
                            val strKey = str.trim()

                            if (p.title.contains(strKey, ignoreCase = true))
                                postsAdapter.addItem(p)

                            // A known post just has its flag updated. An unknown one is appended,
                            // so later filtering includes it.
                            if (orgIdx>=0) {
                                allPosts[orgIdx].isSaved = p.isSaved
                            } else {
                                allPosts.add(p)
                            }
                        } else {
                            // An unsaved post leaves both the master list and the adapter.
                            if (orgIdx>=0)
                                allPosts.removeAt(orgIdx)

                            postsAdapter.removeItem(p)
                        }
                    }
                } else {
                    postsAdapter.updateItem(it.data)
                }
            }
        }
    }


    private fun filterPosts(string: String?) {
        // A null or empty query shows the whole list (or the saved subset) and the empty view. A
        // blank query such as "  " gives the same list but hides the empty view. Any other query
        // is trimmed and matched case-insensitively, so " sleep" matches "Better Sleep tips".
        if (string.isNullOrEmpty()) {
            var res: List<Post> = allPosts
            if (onSavedScreen) res = allPosts.filter { it.isSaved }
            filteredPosts.value = Resource.success(res)
            ViewExtensions.show(binding.emptyView)
        } else {
            val filtered = if (string.isBlank()) {
                if (onSavedScreen) allPosts.filter { it.isSaved } else allPosts
            } else {
                if (onSavedScreen) {
                    allPosts.filter { it.title.contains(other = string.trim(), ignoreCase = true) && it.isSaved }
                } else
                    allPosts.filter { it.title.contains(other = string.trim(), ignoreCase = true) }
            }

            filteredPosts.value = Resource.success(filtered)
            ViewExtensions.hideGone(binding.emptyView)
        }
    }

    override fun provideScreenName(): String = "POSTS_SEARCH"

    companion object Launcher {
        fun launch(activity: FragmentActivity?, posts: List<Post>?, onSavedScreen: Boolean, tag: String?) {
            // Does nothing without an activity or after its state is saved, since a fragment
            // transaction at that point would fail.
            if (activity == null || activity.supportFragmentManager.isStateSaved) return
            // A null posts list is passed on as an empty list.
            AdsManager.showInterstitial(activity, tag, ListPickerLauncher(activity, posts.orEmpty(), onSavedScreen))
        }
    }
}
