package app.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import actions.ActionRunner
import adapters.PostItemAdapter
import app.playback.BaseBindingFragment
import com.babymon.pregnancy.tracker.apps.R
import com.bumptech.glide.Glide
import com.example.android.pregnacytracker.viewModel.PostScreenViewModel
import common.Resource
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPostsSrcDetailsBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.content.Post
import tracking.EventTracker
import util.PrefHelper
import v4.setOnSafeClickListener

@AndroidEntryPoint
class PostDetailFragment2 : BaseBindingFragment<FragmentPostsSrcDetailsBinding>() {

    @Inject
    lateinit var prefHelper: PrefHelper
    private var selectedPost: Post? = null
    private val viewModel: PostScreenViewModel by activityViewModels()
    private val postsAdapter =
        PostItemAdapter(false, object : PostItemAdapter.Listener {
            override fun onPostClick(postsSrc: Post) {
                context?.let { c ->
                    EventTracker.logEvent(
                        c,
                        tabName,
                        "SEE_POSTS_DETAIL",
                    )
                }

                // Picking a post from the list shows it in place in this same sheet rather than
                // opening a new one.
                selectedPost = postsSrc
                refreshContent()
            }

            override fun onSaveClick(post: Post) {
                // isSaved is read before savePost, so the event names the state the item reports
                // on click.
                if (post.isSaved) {
                    context?.let { c ->
                        EventTracker.logEvent(
                            c,
                            tabName,
                            "SAVE_POSTS",
                        )
                    }
                } else {
                    context?.let { c ->
                        EventTracker.logEvent(
                            c,
                            tabName,
                            "UNSAVE_POSTS",
                        )
                    }
                }

                viewModel.savePost(post)
                // Publishing the post lets other screens sharing the activity view model update
                // their save state.
                viewModel.savedPostEvent.value = post
            }

            override fun onIdSelected(postId: Int) {
            }
        })

    companion object {
        private const val DEFAULT_INDEX = 0

        private fun PostDetailFragment2.refreshContent() {
            binding.apply {
                tvTitle.text = selectedPost?.title
                btnSave.isChecked = selectedPost?.isSaved == true
                // The page path depends on the stored language; with no selected post or path the
                // web view keeps its old page.
                selectedPost?.getHtmlPath(prefHelper.getLanguage())?.let {
                    webView.loadUrl(it)
                }
                // The avatar is sized to the screen width in pixels, e.g. 1080 on a
                // 1080-pixel-wide screen.
                val size = resources.displayMetrics.widthPixels

                Glide.with(this@refreshContent)
                    .load(selectedPost?.getAvatarPath())
                    .override(size)
                    .into(ivAvatar)

                // Reset scroll
                scrollView.scrollTo(DEFAULT_INDEX, DEFAULT_INDEX)

                (viewModel.postsData.value as? Resource<List<Post>>)
                    ?.data?.let { posts ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Filtering runs off the main thread; the current post is left out, so
                            // the list shows only the others.
                            val others = posts.filter { it != selectedPost }
                            // submitList is called back on the main thread.
                            withContext(Dispatchers.Main) {
                                postsAdapter.submitList(others)
                            }
                        }
                    }
            }
        }
    }

    override fun createBinding(container: ViewGroup?): FragmentPostsSrcDetailsBinding {
        return FragmentPostsSrcDetailsBinding.inflate(layoutInflater, container, false)
    }

    override fun readArguments() {
        selectedPost = try {
            // A missing or unreadable argument leaves no selected post, so title, avatar and page
            // stay empty until one is picked.
            arguments?.getParcelableCompat("EXTRA_POSTS_SRC", Post::class.java)
        } catch (_: Exception) {
            null
        }
    }

    override fun bindClicks() {
        binding.apply {
            btnBack.setOnClickListener {
                dismiss()
            }
            btnSave.setOnClickListener(SaveClickListener(this@PostDetailFragment2, this))
            btnShare.setOnSafeClickListener {
                context?.let { c ->
                    EventTracker.logEvent(
                        c,
                        tabName,
                        "SHARE_POSTS",
                    )
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    // With no selected post nothing is shared.
                    val title = selectedPost?.title ?: return@launch
                    withContext(Dispatchers.Main) {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, title)
                        }
                        // A null chooser title leaves the title to the system chooser.
                        startActivity(Intent.createChooser(intent, null))
                    }
                }
            }
        }
    }

    override fun setupViews() {
        binding.apply {
            context?.let { c ->
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView.background = ContextCompat.getDrawable(c, R.drawable.window_background)
            }

            rvPosts.apply {
                adapter = postsAdapter
                // With the item animator off, the whole list swaps without change animations each
                // time a post is selected.
                itemAnimator = null
            }
        }
    }

    override fun getTrackingTag(): String {
        return "POSTS_DETAIL"
    }

    override fun observeData() {
        viewModel.postsData.observe(viewLifecycleOwner) { resources ->
            if (resources.status == 2) {
                // Content is refreshed only when the posts load with status 2, so the "others"
                // list needs loaded data.
                refreshContent()
            }
        }
    }

    object Launcher {
        fun launch(activity: FragmentActivity?, postsSrc: Post, tag: String?) {
            if (activity != null && !activity.supportFragmentManager.isStateSaved) {
                val openSheet = {
                    PostDetailFragment2().apply {
                        this.arguments = Bundle().apply {
                            putParcelable("EXTRA_POSTS_SRC", postsSrc)
                        }
                    }.show(activity.supportFragmentManager, null)
                }

                // The sheet is not shown directly; ActionRunner receives the activity and tag and
                // is handed the show action to run.
                ActionRunner.execute(activity, tag, openSheet)
            }
        }
    }
}
