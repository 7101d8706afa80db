/*
 * Starts two coroutines on the activity's lifecycle scope in onCreate. One is a timeout that runs
 * OnBoardingFirstLaunchAction after AD_LOAD_TIMEOUT milliseconds. The other starts only while the
 * first-launch flag is set: it runs an init step, then showPages, which builds the seven pages and
 * swaps the splash for the pager. Each page's continue handler gets the binding so it can move the
 * pager, and the last page's done handler gets the activity. completeOnBoarding is the exit path:
 * it cancels the timeout, clears the flag and replaces this activity with MainActivity.
 */
package com.example.android.pregnacytracker.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.OnBoardingPagerAdapter
import app.databinding.PagerContainerBinding
import app.onboarding.AddEventClickListener
import app.onboarding.BoardingLastFragment
import app.onboarding.BoardingStepFragment
import app.onboarding.EnterInfoFragment
import app.onboarding.FirstBoardingFragment
import app.onboarding.MenstrualCycleFragment
import app.repository.KegelRepository
import app.touch.OnBoardingActivityBase
import app.touch.OnBoardingAdsShowAction
import app.touch.OnBoardingBackCallback
import app.touch.OnBoardingFirstLaunchAction
import app.touch.OnBoardingInitCoroutine
import app.touch.OnBoardingSelectPage1
import app.touch.OnBoardingSelectPage2
import app.touch.OnBoardingSelectPage3
import app.touch.OnBoardingSelectPage5
import app.touch.OnBoardingSelectPage6
import app.touch.OnBoardingSlideListener
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onboarding.DueDateFragment

/**
 * The launcher: a splash, then on the first launch the seven onboarding pages; a returning user
 * goes on to MainActivity once the splash ad has had its time.
 */
class OnBoardingActivity : OnBoardingActivityBase() {
    lateinit var binding: PagerContainerBinding
    val viewModel: MomScreenViewModel by viewModels()
    lateinit var repository: KegelRepository
    /**
     * Assigned in onCreate; completeOnBoarding cancels it.
     */
    lateinit var adLoadTimeout: Job
    var adsDisabled = false
    val screenName = "ON_BOARDING"
    var showedOptionalPages = false
    var backPressedOnce = false

    companion object {
        /**
         * Milliseconds: 3000L gives a three-second wait before the first-launch action runs.
         */
        const val AD_LOAD_TIMEOUT = 3000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, OnBoardingBackCallback(this))
        // No splash ad ever loads here, so the timeout decides: a returning user goes on.
        adLoadTimeout = lifecycleScope.launch {
            // delay suspends, so cancelling adLoadTimeout within these three seconds skips the
            // action. Because the launch is tied to lifecycleScope, it is also cancelled if the
            // activity is destroyed first.
            delay(AD_LOAD_TIMEOUT)
            OnBoardingFirstLaunchAction(this@OnBoardingActivity).invoke()
        }
        // On a first launch both coroutines run at once, so the timeout still fires after three
        // seconds while the pages are shown.
        if (sharePreferenceHelper.firstTimeLaunched) {
            lifecycleScope.launch {
                // invoke receives this coroutine's scope, and showPages runs only after it
                // returns.
                OnBoardingInitCoroutine(this@OnBoardingActivity).invoke(this)
                showPages()
            }
        }
    }

    private fun showPages() {
        val pager = binding
        // The due-date page takes a callback instead of onContinue. That callback gets both the
        // activity and the pager, so the page can skip as well as continue.
        val dueDate = DueDateFragment()
        dueDate.callback = OnBoardingSlideListener(this, pager)
        val adapter = OnBoardingPagerAdapter(this)
        // Page order is list order, indices 0 to 6. Each OnBoardingSelectPageN handler's number
        // equals its page's 1-based position; position 4 is the due-date page and position 7 is
        // the last page.
        adapter.fragments.addAll(
            listOf(
                FirstBoardingFragment().apply { onContinue = OnBoardingSelectPage1(pager) },
                AddEventClickListener().apply { onContinue = OnBoardingSelectPage2(pager) },
                EnterInfoFragment().apply { onContinue = OnBoardingSelectPage3(pager) },
                dueDate,
                BoardingStepFragment().apply { onContinue = OnBoardingSelectPage5(pager) },
                MenstrualCycleFragment().apply { onContinue = OnBoardingSelectPage6(pager) },
                BoardingLastFragment().apply { onDone = OnBoardingAdsShowAction(this@OnBoardingActivity) }
            )
        )
        // Pages move only through their buttons.
        binding.viewPager.isUserInputEnabled = false
        // The adapter is set after all seven fragments are added, so the pager sees the full list
        // from its first layout.
        binding.viewPager.adapter = adapter
        // The splash is hidden only once the pages are ready, so it stays visible through the init
        // step.
        binding.root.findViewById<View>(R.id.constraintLayoutSplash).visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
    }

    /**
     * Stores the first launch as done and opens the main screen.
     */
    fun completeOnBoarding() {
        // Cancelling first keeps the pending timeout action from running after the hand-over to
        // MainActivity.
        adLoadTimeout.cancel()
        sharePreferenceHelper.firstTimeLaunched = false
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes onboarding from the back stack, so pressing back in MainActivity does not
        // return here.
        finish()
    }
}
