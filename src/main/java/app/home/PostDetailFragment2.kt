/*
 * Shows one post's title, saved state, HTML page and image, above a list of the other posts.
 * Launcher passes the post under "EXTRA_POSTS_SRC", onPreCreate reads it back, and the sheet is
 * opened from the callback given to AdsManager.showInterstitial. refreshContent redraws the screen
 * from selectedPost. It runs on every successful emission of the activity-scoped posts data and
 * whenever another post is tapped in the list. Save toggles go to the view model, and the share
 * button sends the title through a chooser.
 */
package app.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ads.AdsManager
import app.adapter.PostItemAdapter
import app.playback.BaseBindingFragment
import com.babymon.pregnancy.tracker.apps.R
import com.bumptech.glide.Glide
import com.example.android.pregnacytracker.viewModel.PostScreenViewModel
import livedata.Resource
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPostsSrcDetailsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.content.Post
import analytics.AnalyticsLogger as EventTracker
import app.pregnancy.helpers.AppPreferences
import app.ui.util.ClickListenerWrapper

@AndroidEntryPoint
class PostDetailFragment2 : BaseBindingFragment<FragmentPostsSrcDetailsBinding>() {

    /**
     * Looked up on every access through requireContext, so it may only be read while the fragment
     * is attached.
     */
    val prefHelper: AppPreferences get() = AppPreferences.getInstance(requireContext())
    /**
     * Null when the argument is missing or unreadable. refreshContent then shows no title, leaves
     * the checkbox unchecked and loads no page.
     */
    @JvmField var selectedPost: Post? = null
    val viewModel: PostScreenViewModel by activityViewModels()
    private val postsAdapter =
        PostItemAdapter(false, object : PostItemAdapter.PostListener {
            override fun onItemClick(postsSrc: Post) {
                context?.let { c ->
                    EventTracker.logEvent(
                        c,
                        screenName,
                        "SEE_POSTS_DETAIL",
                    )
                }

                // Tapping a listed post makes it the current one and redraws everything.
                // Re-filtering drops the new post from the list, and the previous one reappears.
                selectedPost = postsSrc
                refreshContent()
            }

            // The logged event name follows post.isSaved as it stands when the callback fires.
            override fun onSaveToggled(post: Post) {
                if (post.isSaved) {
                    context?.let { c ->
                        EventTracker.logEvent(
                            c,
                            screenName,
                            "SAVE_POSTS",
                        )
                    }
                } else {
                    context?.let { c ->
                        EventTracker.logEvent(
                            c,
                            screenName,
                            "UNSAVE_POSTS",
                        )
                    }
                }

                viewModel.savePost(post)
                // After saving, the post is published as a success on the shared view model's
                // savedPostEvent, so its observers can react.
                viewModel.savedPostEvent.value = Resource.success(post)
            }

            override fun onCountChanged(postId: Int) {
            }
        })

    companion object {
        const val DEFAULT_INDEX = 0

        // A private extension in the companion, so it can reach the fragment's binding,
        // selectedPost and adapter. It must only run once the views exist, as its two callers
        // ensure.
        private fun PostDetailFragment2.refreshContent() {
            binding.apply {
                tvTitle.text = selectedPost?.title
                cbAgree.isChecked = selectedPost?.isSaved == true
                // The page loads only when there is a post and it returns a path for the selected
                // language; otherwise the web view keeps its current page.
                selectedPost?.getHtmlPath(prefHelper.getSelectedLanguage())?.let {
                    webView.loadUrl(it)
                }
                // Passing a single size to Glide's override requests a square image whose width
                // and height both equal the screen width in pixels.
                val size = resources.displayMetrics.widthPixels

                Glide.with(this@refreshContent)
                    .load(selectedPost?.avatarPath)
                    .override(size)
                    .into(imvNoData)

                // Reset scroll
                scrollView.scrollTo(DEFAULT_INDEX, DEFAULT_INDEX)

                (viewModel.postsData.value as? Resource<List<Post>>)
                    ?.data?.let { posts ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Filtering runs on IO and removes entries equal to the selected post.
                            // When selectedPost is null, no entry matches and every post is kept.
                            val others = posts.filter { it != selectedPost }
                            // The adapter is only updated on the main thread.
                            withContext(Dispatchers.Main) {
                                postsAdapter.setItems(others)
                            }
                        }
                    }
            }
        }
    }

    override fun inflateBinding(container: ViewGroup?): FragmentPostsSrcDetailsBinding {
        return FragmentPostsSrcDetailsBinding.inflate(layoutInflater, container, false)
    }

    override fun onPreCreate() {
        selectedPost = try {
            // Any exception while unparceling leaves selectedPost null instead of crashing.
            arguments?.getParcelable<Post>("EXTRA_POSTS_SRC")
        } catch (_: Exception) {
            null
        }
    }

    override fun bindListeners() {
        binding.apply {
            btnBack.setOnClickListener {
                dismiss()
            }
            cbAgree.setOnClickListener(SaveClickListener(this@PostDetailFragment2, this))
            // Returning true consumes the long press, so the share click below does not also fire.
            btnSave.setOnLongClickListener { lifecycleScope.launch { PostCopySuspend(this@PostDetailFragment2).invoke() }; true }
            btnSave.setOnClickListener(ClickListenerWrapper {
                context?.let { c ->
                    EventTracker.logEvent(
                        c,
                        screenName,
                        "SHARE_POSTS",
                    )
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    // Without a selected post or title, nothing is shared and the coroutine ends
                    // before switching threads.
                    val title = selectedPost?.title ?: return@launch
                    withContext(Dispatchers.Main) {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, title)
                        }
                        startActivity(Intent.createChooser(intent, null))
                    }
                }
            })
        }
    }

    override fun initViews() {
        binding.apply {
            context?.let { c ->
                webView.setBackgroundColor(Color.TRANSPARENT)
                // Only applied when a context is available; the transparent colour is set first
                // and then replaced by the drawable.
                webView.background = ContextCompat.getDrawable(c, R.drawable.window_background)
            }

            rvList.apply {
                adapter = postsAdapter
                // Disabling the animator stops list updates from refreshContent from animating.
                itemAnimator = null
            }
        }
    }

    override fun provideScreenName(): String {
        return "POSTS_DETAIL"
    }

    override fun onPostViewCreated() {
        // Each successful emission redraws the screen, and this also produces the first display of
        // the post passed in.
        viewModel.postsData.observe(viewLifecycleOwner) { resources ->
            if (resources.status == Resource.Status.SUCCESS) {
                refreshContent()
            }
        }
    }

    object Launcher {
        fun launch(activity: FragmentActivity?, postsSrc: Post, tag: String?) {
            // Same guard as other launchers: no activity, or a manager that has already saved
            // state, means no sheet.
            if (activity != null && !activity.supportFragmentManager.isStateSaved) {
                val openSheet = {
                    PostDetailFragment2().apply {
                        this.arguments = Bundle().apply {
                            putParcelable("EXTRA_POSTS_SRC", postsSrc)
                        }
                    }.show(activity.supportFragmentManager, null)
                }

                // The sheet opens only through openSheet, which is handed to showInterstitial
                // along with tag.
                AdsManager.showInterstitial(activity, tag, openSheet)
            }
        }
    }
}
