/*
 * Drives the settings tab in a Hilt host activity: language choice, reminder switches, the premium
 * purchase path, privacy and share, editing mom and baby info, and restart. The init block clears
 * the AppPreferences singleton before the field initializers build the activity, so getInstance
 * then creates one bound to this test's application. The tab is added under TAB_SETTING and idled
 * once. Most steps are a click followed by idle, which advances main-looper time in small slices
 * with short sleeps. Saves that finish later are awaited with waitFor, which gives up silently so
 * that the following assert reports the failure.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.billing.PurchaseManager
import app.pregnancy.helpers.AppPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.babymon.pregnancy.tracker.apps.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker
import org.robolectric.Shadows.shadowOf
import state.AdsState
import testing.dragTo
import java.time.Duration
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {

    /** Hosts the tab as MainActivity does, with the graph's view models. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
        /**
         * The manager and the two Hilt hooks give the activity its own graph component, and the
         * factory override lets fragments obtain view models built by the graph.
         */
        private val manager = ActivityComponentManager(this)
        override fun componentManager() = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Initializers run in declaration order, so this reset happens before prefs below calls
     * getInstance.
     */
    init {
        // The preferences singleton outlives each test's application; each test starts with its own.
        AppPreferences.sharedPrefs = null
    }

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val prefs = AppPreferences.getInstance(activity)
    private val settings = SettingsFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it, "TAB_SETTING").commitNow()
        idle()
    }

    /** Lets the debounced clicks through and runs the posted and background work. */
    private fun idle() {
        // Twenty rounds of 100 ms give two seconds of looper time in all, and the 5 ms real sleeps
        // let other threads post back.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * last() throws when no fragment of the type is shown, so the test fails at the lookup itself.
     */
    private inline fun <reified F : Fragment> shown(): F = activity.supportFragmentManager.fragments.filterIsInstance<F>().last()

    @Test
    fun choosingALanguageSavesItAndRestartsTheScreen() {
        settings.binding.tvLanguage.performClick()
        val list = settings.languageDialogBinding.rootView
        // The language list is driven through its adapter directly: a holder is created against a
        // throwaway parent and bound to position 1, whose code the assert expects to be vi.
        val holder = list.adapter!!.createViewHolder(FrameLayout(activity), 0)
        list.adapter!!.bindViewHolder(holder, 1)
        holder.itemView.performClick()
        assertEquals("vi", prefs.get().code)
        // Choosing a language finishes this activity and starts it again, so the next started
        // intent names HostActivity.
        assertTrue(activity.isFinishing)
        assertEquals(HostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReminderSwitchTurnedOffIsStoredOff() {
        settings.binding.tvReminds.performClick()
        idle()
        val reminders = shown<ReminderFragment>()
        // The weekly reminder starts on with fresh prefs, so switching it off is a real change.
        assertTrue(reminders.binding.switchWeekly.isChecked)
        // Setting isChecked fires the switch's change listener just as a tap would.
        reminders.binding.switchWeekly.isChecked = false
        idle()
        assertFalse(prefs.isRemindSuggestWeekly)
    }

    @Test
    fun theBloodPressureSwitchTurnedOffIsStoredOff() {
        settings.binding.tvReminds.performClick()
        idle()
        // Turning this switch off has to clear isRemindMeasureBloodPressure, and that write lands
        // later, hence the poll.
        shown<ReminderFragment>().binding.switchVibrate.isChecked = false
        waitFor { !prefs.isRemindMeasureBloodPressure }
        assertFalse(prefs.isRemindMeasureBloodPressure)
    }

    @Test
    fun withNoStoreThePurchaseLeavesTheUserUnpaidAndAdsOn() {
        settings.binding.btnGetPremium.performClick()
        idle()
        // Continue starts the purchase flow; with no store present, the listener is called by hand
        // below.
        shown<InAppFragment>().binding.btnContinue.performClick()
        idle()
        // A cancelled purchase reported by the billing library removes no ads.
        PurchaseManager.getInstance()!!.purchaseCallback = settings
        PurchaseManager.getInstance()!!.purchasesUpdatedListener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null
        )
        idle()
        // USER_CANCELED with null purchases has to leave ads on and the top layout visible.
        assertFalse(AdsState.instance.isRemoved())
        assertEquals(View.VISIBLE, settings.binding.constraintLayoutTop.visibility)
    }

    @Test
    fun privacyShowsTheBundledPageAndShareNamesTheAppsStorePage() {
        settings.binding.tvPrivacyPolicy.performClick()
        idle()
        val web = shown<PrivacyPolicyFragment>().binding.webView
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).lastLoadedUrl)
        settings.binding.tvShare.performClick()
        @Suppress("DEPRECATION")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.babymon.pregnancy.tracker.apps",
            shared.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    /** Idles until the condition holds (background saves), for at most about 30 s. */
    private fun waitFor(condition: () -> Boolean) {
        // Returns as soon as the condition holds; after the last round it just returns, leaving
        // the failure to the caller's assert.
        repeat(300) {
            if (condition()) return
            idle()
        }
    }

    @Test
    fun momInfoIsSavedAndShownAgainWhenReopened() {
        settings.binding.tvMomInformation.performClick()
        idle()
        shown<UpdateMomFragment2>().binding.apply {
            edMomName.setText("Anna")
            edMomMedicalHistory.setText("Asthma")
            // Tapping the age field opens the picker as a popup window, found here through the
            // application shadow.
            edMomAge.performClick()
            // The age picker's wheel dragged until it shows 31.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<NumberPicker>(R.id.numberPicker).dragTo(31)
            pregnantFirstCheck.isChecked = false
            btnBottomSave.performClick()
        }
        // Name and age are polled together, so the assert does not run against a half-saved state.
        waitFor { prefs.momName == "Anna" && prefs.momAge == 31 }
        assertEquals(31, prefs.momAge)

        settings.binding.tvMomInformation.performClick()
        idle()
        val reopened = shown<UpdateMomFragment2>()
        // labelAge shows the name once the reopened form has read the stored values back.
        waitFor { reopened.binding.labelAge.text.toString() == "Anna" }
        reopened.binding.apply {
            assertEquals("Anna", labelAge.text.toString())
            assertEquals("Asthma", edMomMedicalHistory.text.toString())
            // The stored age 31 comes back with its years-old suffix.
            assertEquals("31 years old", edMomAge.text.toString())
            assertFalse(pregnantFirstCheck.isChecked)
        }
    }

    @Test
    fun babyInfoIsSavedAndShownAgainWhenReopened() {
        settings.binding.tvBabyInformation.performClick()
        idle()
        val baby = shown<UpdateBabyFragment>()
        // The form fills its labels asynchronously, and an empty tvLabel2 means it has not loaded
        // yet.
        waitFor { baby.binding.tvLabel2.text.isNotEmpty() }
        baby.binding.apply {
            // The heart-rate picker keeps to 40..200.
            tvLabel1.text = "250"
            // Clicking opens the picker seeded from the label; 250 is above the range, so the
            // picker holds 200.
            tvLabel1.performClick()
            assertEquals(200, baby.rightInfo!!.numberPicker.value)
            etInput.setText("Mia")
            tvLabel1.text = "150"
            tvLabel2.text = "40"
            tvLabel3.text = "2500"
            // Clicking tvLabel7 commits the entered values, which the poll on babyName waits for.
            tvLabel7.performClick()
        }
        waitFor { prefs.babyName == "Mia" }

        settings.binding.tvBabyInformation.performClick()
        idle()
        val reopened = shown<UpdateBabyFragment>()
        waitFor { reopened.binding.tvLabel3.text.toString() == "2500" }
        reopened.binding.apply {
            // The stored name comes back as the input's hint, not its text.
            assertEquals("Mia", etInput.hint.toString())
            assertEquals("150", tvLabel1.text.toString())
            assertEquals("40", tvLabel2.text.toString())
            assertEquals("2500", tvLabel3.text.toString())
        }
    }

    @Test
    fun restartClearsTheDataAndOpensOnboarding() {
        // Non-default values are set first, so the reset below shows up in both prefs.
        prefs.momName = "Anna"
        prefs.firstTimeLaunched = false
        settings.binding.tvMomInformation.performClick()
        idle()
        shown<UpdateMomFragment2>().binding.tvRestart.performClick()
        // Restart asks for confirmation in a dialog; Continue clears the data and finishes the
        // activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnContinue).performClick()
        waitFor { activity.isFinishing }

        assertTrue(prefs.firstTimeLaunched)
        // The name is reset to the app's no_name string, not to an empty one.
        assertEquals(activity.getString(R.string.no_name), prefs.momName)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
