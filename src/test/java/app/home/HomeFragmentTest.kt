/*
 * Drives the home tab inside a Robolectric activity against the test base's database, checking
 * week selection, stored measurements, pinning a post and the self-turning suggestion pager. Each
 * test calls openHome, which builds a host activity, adds a fresh HomeFragment under the content
 * view with commitNow and idles the main looper so the fragment's first posted work has run.
 * Results produced in the background are polled with waitFor, and repository reads go through io.
 * The init block has to run before any activity is built, because the graph reads the database
 * from the static it sets.
 */
package app.home

import android.os.Looper
import android.widget.TextView
import app.data.DataLayerTestBase
import app.playback.BaseActivity
import app.viewmodel.tasks.SaveMomDbCoroutine
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.data.database.AppDatabase
import com.example.android.pregnacytracker.data.model.json.MomJS
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : DataLayerTestBase() {

    /** Hosts the tab on the app's Hilt activity base, as MainActivity does. */
    class HostActivity : BaseActivity()

    /**
     * Runs once per test, before openHome, since JUnit builds a new instance of the class for each
     * test method.
     */
    init {
        // The graph keeps one database in a static; each test opens its own file, so the graph shares this one.
        AppDatabase.INSTANCE = db
    }

    /**
     * Returns both the activity and the tab, so a test can reach the activity's fragment manager
     * as well as the tab's binding.
     */
    private fun openHome(): Pair<HostActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // commitNow attaches the view synchronously, but work the fragment posts to the main
        // looper only runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to home
    }

    @Test
    fun tappingAWeekShowsThatWeeksBabyData() {
        val (_, home) = openHome()
        // Measuring and laying out the tab strip by hand creates its view holders; otherwise
        // findViewHolderForAdapterPosition can return null and the !! throws.
        home.binding.weekTabs.measure(0, 0)
        home.binding.weekTabs.layout(0, 0, 2000, 200)
        // Adapter position 2 is the third tab, and the wait and the asserts below expect it to
        // select week 3.
        home.binding.weekTabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The week's data arrives asynchronously, so the test polls until the info view holds week
        // 3 before it reads the binding.
        waitFor { home.binding.infoBabyView.pregnancyWeek?.week == 3 }

        assertEquals(3, home.binding.babyData!!.week)
        val description = home.binding.infoBabyView.findViewById<TextView>(R.id.tvSizeDescription)
        assertEquals("Week 3: your baby keeps growing.", description.text.toString())
    }

    @Test
    fun storedMeasurementsShowAsText() {
        // A start date of now is stored before the view model is built over the same prefs.
        prefs.putLong("PREGNANCY_START_DATE", System.currentTimeMillis())
        val vm = MomScreenViewModel(repository, prefs)
        // Saves weight 62, waist 85 and pressure 118 over 79 straight through the save coroutine;
        // the expected texts below repeat these values.
        io { SaveMomDbCoroutine(vm, 62f, 85f, 118, 79, 70, 0, null, false, null).invoke(this) }

        // The tab is opened only after the save, so its first load already finds the stored row.
        val (_, home) = openHome()
        waitFor { home.binding.weightText.text.isNotEmpty() }

        assertEquals("Weight: 62kg", home.binding.weightText.text.toString())
        assertEquals("Waist: 85cm", home.binding.waistText.text.toString())
        assertEquals("Blood pressure: 118 - 79 mmHG", home.binding.bloodPressureText.text.toString())
    }

    @Test
    fun pinningAWeekPostStoresItAndUnpinningRemovesIt() {
        val (activity, _) = openHome()
        val post = MomJS(5, "Eat well", title = "Week 5")
        // Opens the post's detail screen through the same action the tab uses, then idles so the
        // transaction completes and exactly one PostDetailFragment is present.
        OpenDialogFragmentAction(3, post, activity)()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single()

        // Each click toggles the pin, and the store is written in the background, so the test
        // polls the repository rather than the button.
        detail.binding.btnPin.performClick()
        waitFor { io { appRepository.isPinned(post) } }
        assertTrue(io { appRepository.isPinned(post) })

        detail.binding.btnPin.performClick()
        waitFor { !io { appRepository.isPinned(post) } }
        assertFalse(io { appRepository.isPinned(post) })
    }

    @Test
    fun theSuggestionCardsTurnOnTheirOwnAndComeBackToTheFirst() {
        val (_, home) = openHome()
        // Records the starting page and then the page after each of three turns, so a full cycle
        // over three cards ends back at 0.
        val shown = mutableListOf(home.binding.suggestPager.currentItem)
        // A turn every four seconds, each after the last one's one-second slide has come to rest.
        repeat(3) {
            // Each step of 5.5 s is longer than one turn plus its slide but too short for a second
            // turn to fit, so each sample sees exactly one advance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_500))
            shown += home.binding.suggestPager.currentItem
        }
        assertEquals(listOf(0, 1, 2, 0), shown)
    }
}
