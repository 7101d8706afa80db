/*
 * Checks MainActivity's navigation with Robolectric: the tabs, the disc that opens the player, the
 * player's back behaviour when launched alone, and switching language from settings. start() marks
 * onboarding as done in the preferences file before building the activity, then idles the main
 * looper so ViewPager2 has attached its page fragments. Page fragments are looked up by tag as f
 * plus their position.
 */
package com.example.android.pregnacytracker.ui.activities

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.pregnancy.helpers.AppPreferences
import com.babymon.pregnancy.tracker.apps.R
import app.home.CalendarFragment
import app.home.HomeFragment
import app.home.PostsTabFragment
import app.home.SettingsFragment
import app.home.ToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(): MainActivity {
        // commit() writes synchronously, so the flag is already stored when the activity is
        // created on the next line.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("PREGNANCY_TRACKER", Context.MODE_PRIVATE)
            .edit().putBoolean("FIRST_TIME_LAUNCHED", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun eachTabShowsItsFragment() {
        val activity = start()
        val tabs = listOf(
            HomeFragment::class.java, PostsTabFragment::class.java, ToolsFragment::class.java,
            CalendarFragment::class.java, SettingsFragment::class.java
        )
        // Each selected tab must move the pager to the same index and show a fragment of the
        // matching class.
        tabs.forEachIndexed { position, type ->
            activity.binding.tabLayout.getTabAt(position)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(position, activity.binding.viewPager2.currentItem)
            val fragment = activity.supportFragmentManager.findFragmentByTag("f$position")!!
            assertEquals(type, fragment.javaClass)
            // isShown also requires every ancestor to be visible, so a page attached under a
            // hidden container fails here.
            assertTrue(fragment.requireView().isShown)
        }
    }

    @Test
    fun tappingTheDiscOpensThePlayer() {
        val activity = start()
        val disc = activity.binding.imvOpen
        // A down and an up at the same point 50 ms apart form a tap. It goes through the view's
        // touch handling instead of calling performClick.
        val time = SystemClock.uptimeMillis()
        disc.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        disc.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MusicPlayingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun backFromThePlayerOnItsOwnReturnsToMain() {
        val player = Robolectric.buildActivity(MusicPlayingActivity::class.java).setup().get()
        // With no MainActivity beneath it, back must finish the player and start MainActivity.
        player.onBackPressedDispatcher.onBackPressed()
        assertTrue(player.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(player).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingVietnameseInSettingsShowsTheTabsAndSettingsInVietnamese() {
        // The language switch changes the JVM default locale, so the old one is saved here and
        // restored in finally for the tests that run later.
        val locale = java.util.Locale.getDefault()
        // The preferences singleton outlives each test's application; this test starts with its own.
        AppPreferences.sharedPrefs = null
        try {
            val activity = start()
            activity.binding.tabLayout.getTabAt(4)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            val settings = activity.supportFragmentManager.findFragmentByTag("f4") as SettingsFragment
            settings.binding.tvLanguage.performClick()
            val list = settings.languageDialogBinding.rootView
            // The language dialog's list is driven through its adapter: a holder is created, bound
            // to position 1 and clicked. The later assertions expect that position to be
            // Vietnamese.
            val holder = list.adapter!!.createViewHolder(FrameLayout(activity), 0)
            list.adapter!!.bindViewHolder(holder, 1)
            holder.itemView.performClick()

            // Choosing a language starts MainActivity again. The recorded intent is used to build
            // the new instance as the app would.
            val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val homeLabel = restarted.binding.tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tvTabLabel)
            assertEquals("Trang chủ", homeLabel.text.toString())
            restarted.binding.tabLayout.getTabAt(4)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            val reopened = restarted.supportFragmentManager.findFragmentByTag("f4") as SettingsFragment
            assertEquals("Ngôn ngữ", reopened.binding.tvLanguage.text.toString())
        } finally {
            // Reset again so the preferences instance holding the Vietnamese choice is not reused
            // by later tests.
            AppPreferences.sharedPrefs = null
            java.util.Locale.setDefault(locale)
        }
    }
}
