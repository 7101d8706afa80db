/*
 * Checks the posts tab's category list, search, saving and file sharing inside a hand-built Hilt
 * host activity. HostActivity wires an ActivityComponentManager and Hilt's default view model
 * factory, so the tab's view models come from the graph. It also creates MainActivityViewModel in
 * onCreate, so posts load as they do in the app. Each test instance builds the activity and
 * commits the tab under the TAB_POSTS tag in its field initializers, and waitFor then drives the
 * main looper until the adapter fills. Share intents are captured in startActivity before the
 * platform changes them.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PostItemAdapter
import app.content.Post
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PostsTabTest {

    /** Hosts the tab as MainActivity does: the graph's view models, MainActivityViewModel loading the posts. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
        /**
         * The two Hilt hooks below both return this one manager, so the activity has a single
         * component.
         */
        private val manager = ActivityComponentManager(this)
        override fun componentManager() = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
        /**
         * Hilt's activity factory wraps the default one, so view models requested with
         * ViewModelProvider(this) are created by the graph.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that views the tab inflates resolve the
            // theme's attributes.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The result is discarded; the call only creates the activity-scoped instance so that
            // it exists before the tab asks for it.
            ViewModelProvider(this)[MainActivityViewModel::class.java]
        }

        /** The shared intent as the app built it, before the platform's ClipData migration adds its own grant. */
        var shared: Intent? = null

        /**
         * The started intent carries the app's share intent in EXTRA_INTENT, and a copy of it is
         * kept before super.startActivity runs.
         */
        override fun startActivity(intent: Intent, options: Bundle?) {
            @Suppress("DEPRECATION")
            shared = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { Intent(it) }
            super.startActivity(intent, options)
        }
    }

    /**
     * Built per test, since JUnit makes a new instance of the class for each test method.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val tab = PostsTabFragment().also {
        // commitNow attaches the tab synchronously under TAB_POSTS, the same tag openDetail passes
        // to the launcher.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it, "TAB_POSTS").commitNow()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 10 s of real time, advancing 50 ms of looper time per round and sleeping
        // 5 ms so background threads can post their results.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Once the condition holds, two more virtual seconds let delayed UI work finish; the final
        // assert fails the test if the deadline came first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(condition())
    }

    /**
     * lastOrNull picks the most recently added fragment of the type and gives null while none is
     * present, which lets callers poll it.
     */
    private inline fun <reified F : Fragment> shown(): F? = activity.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()

    private fun loadedTab(): PostsTabFragment = tab.also { waitFor { it.adapter.items.isNotEmpty() } }

    private fun openDetail(post: Post): PostDetailFragment2 {
        // Opens the detail screen as the tab does, then waits until its view exists before the
        // binding is used.
        PostDetailFragment2.Launcher.launch(activity, post, "TAB_POSTS")
        waitFor { shown<PostDetailFragment2>()?.view != null }
        return shown()!!
    }

    @Test
    fun categoriesShowFromTheDataFile() {
        // Two categories, All and Health, come from the data file, and the list view's item count
        // has to match them.
        assertEquals(listOf("All", "Health"), loadedTab().adapter.items.map { it.name })
        assertEquals(2, tab.binding.listView.adapter!!.itemCount)
    }

    @Test
    fun searchFindsByTitleIgnoringCaseAndSurroundingSpaces() {
        loadedTab().binding.imageView.performClick()
        waitFor { shown<SearchPostsFragment>()?.view != null }
        val search = shown<SearchPostsFragment>()!!
        // A padded, upper-case query still matching Sleeping well shows that the search trims
        // spaces and ignores case.
        search.binding.searchView.setQuery("  SLEEPING ", false)
        shadowOf(Looper.getMainLooper()).idle()
        val found = (search.binding.resultList.adapter as PostItemAdapter).items
        assertEquals(listOf("Sleeping well"), found.map { it.title })
    }

    @Test
    fun savingAPostListsItAmongTheSaved() {
        // Index 1 is the Health category; the saved list later names its first post by the file
        // name sleeping.
        val detail = openDetail(loadedTab().adapter.items[1].listPosts[0])
        // Ticking the checkbox saves the post; going back then shows the list where the saved
        // posts appear.
        detail.binding.cbAgree.performClick()
        tab.binding.backButton.performClick()
        waitFor { (shown<PostsListFragment>()?.view?.findViewById<RecyclerView>(R.id.rvPosts)?.adapter?.itemCount ?: 0) > 0 }
        val saved = (shown<PostsListFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rvPosts).adapter as PostItemAdapter).items
        assertEquals(listOf("sleeping"), saved.map { it.fileName })
    }

    @Test
    fun sharingAsAFileGrantsReadOnTheFileUri() {
        val detail = openDetail(loadedTab().adapter.items[0].listPosts[0])
        // A long click on the save button shares the first post of All, the eating page, as a
        // file.
        detail.binding.btnSave.performLongClick()
        waitFor { activity.shared != null }
        val share = activity.shared!!
        @Suppress("DEPRECATION") val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The uri has to come from the app's provider authority, and the intent has to carry the
        // read grant, or the receiving app could not open the file.
        assertEquals("com.babymon.pregnancy.tracker.apps.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/eating.html"))
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
