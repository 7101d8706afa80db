/*
 * Walks OnBoardingActivity's pager the way a user would and checks what it stores in the
 * preferences file and which screen comes next. The helpers always act on the page currently
 * shown. page() finds the ViewPager2 fragment tagged f plus the current item, click() taps a view
 * on it and idles, and pick() opens a picker popup and drags its NumberPicker. Values are saved
 * after the looper turns, so waitFor polls the preferences under a ten second cap before anything
 * is asserted.
 */
package com.example.android.pregnacytracker.ui.activities

import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.home.PrivacyPolicyFragment
import app.home.TermsOfUseFragment
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.dragTo
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("PREGNANCY_TRACKER", Context.MODE_PRIVATE)

    /**
     * The final idle runs posts caused by the last change even when the condition held at once.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idling first lets a page change from the previous click settle before the current item is
     * read.
     */
    private fun OnBoardingActivity.page(): View {
        shadowOf(Looper.getMainLooper()).idle()
        val position = binding.viewPager.currentItem
        return supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    private fun OnBoardingActivity.click(id: Int) {
        page().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the page's picker from [id] and drags its wheel until it shows [value]. */
    private fun OnBoardingActivity.pick(id: Int, value: Int) {
        click(id)
        // The picker sits in the most recent popup window. dragTo turns the wheel rather than
        // setting the value, so the picker's listeners fire as they would for a real drag.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<NumberPicker>(R.id.numberPicker).dragTo(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(): OnBoardingActivity {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun firstLaunchWalksThePagesAndOpensMain() {
        val activity = start()
        activity.click(R.id.tvNext)
        activity.click(R.id.privacyCheckOne)
        activity.click(R.id.privacyCheckTwo)
        activity.click(R.id.tvNext)
        // The name is typed with surrounding spaces and must be stored trimmed.
        activity.page().findViewById<EditText>(R.id.etName).setText("  Ann ")
        activity.pick(R.id.tvAge, 30)
        activity.click(R.id.tvNext)
        // The name is stored only after leaving this page and not at once, so the test waits for
        // it.
        waitFor { prefs.getString("MOM_NAME", null) == "Ann" }
        activity.click(R.id.tvCalculate)
        // tvCalculate leads into the optional pages, which the activity records in
        // showedOptionalPages.
        assertTrue(activity.showedOptionalPages)
        activity.click(R.id.tvNext)
        activity.pick(R.id.tvMenstrualCycle, 32)
        activity.pick(R.id.tvProlongedPeriod, 8)
        activity.click(R.id.tvNext)
        waitFor { prefs.getInt("MOM_MENSTRUAL_CYCLE", -1) == 32 && prefs.getInt("MOM_PROLONGED_PERIOD", -1) == 8 }
        // After the cycle page the pager must be on its seventh page, index 6.
        assertEquals(6, activity.binding.viewPager.currentItem)
        activity.click(R.id.btnStart)

        assertEquals("Ann", prefs.getString("MOM_NAME", null))
        assertEquals(30, prefs.getInt("MOM_AGE", 0))
        assertEquals(8, prefs.getInt("MOM_PROLONGED_PERIOD", -1))
        // Only a positive start date is checked, because its value depends on the entered cycle
        // and the current day.
        assertTrue(prefs.getLong("PREGNANCY_START_DATE", -1) > 0)
        assertFalse(prefs.getBoolean("FIRST_TIME_LAUNCHED", true))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun returningUserGoesStraightToMain() {
        // With onboarding marked done, the activity never sets a pager adapter. It forwards to
        // MainActivity once AD_LOAD_TIMEOUT has passed on the looper clock.
        prefs.edit().putBoolean("FIRST_TIME_LAUNCHED", false).commit()
        val activity = start()
        assertEquals(null, activity.binding.viewPager.adapter)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OnBoardingActivity.AD_LOAD_TIMEOUT))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun privacyBoxesUntickedKeepTheUserThere() {
        val activity = start()
        activity.click(R.id.tvNext)
        // Only the first box is ticked, so Next must keep the pager on the privacy page at index 1
        // and start nothing.
        activity.page().findViewById<CheckBox>(R.id.privacyCheckOne).isChecked = true
        activity.click(R.id.tvNext)
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun privacyPageLinksOpenTheTermsAndThePolicy() {
        val activity = start()
        activity.click(R.id.tvNext)
        // Each checkbox label carries exactly one clickable span: the first opens the terms
        // screen, the second the privacy policy.
        for ((id, screen) in listOf(R.id.privacyCheckOne to TermsOfUseFragment::class.java, R.id.privacyCheckTwo to PrivacyPolicyFragment::class.java)) {
            val box = activity.page().findViewById<CheckBox>(id)
            val text = box.text as Spanned
            // The span is invoked directly. Opening the screen this way must leave the box
            // unticked.
            text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(box)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.any { screen.isInstance(it) })
            assertFalse(box.isChecked)
        }
    }
}
