/*
 * Runs the main tabbed screen: five fragments in a ViewPager2 whose pages change only through a
 * custom-built TabLayout, plus a draggable imvOpen view that rotates while music plays. During
 * setupViews it checks the ad test-device list to either request an in-app review or show a picker
 * dialog, clears notifications, and builds the animator, pager and tabs. The lateinit animator is
 * created there, so setupObservers and onPlayingStateChanged rely on setupViews having run first.
 * Tab position is the shared key: the fragment list, icon list, analytics names and status-bar
 * colours all index by it.
 */
package com.example.android.pregnacytracker.ui.activities

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.home.HomeFragment
import app.home.SettingsFragment
import app.home.ToolsFragment
import app.home.PostsTabFragment
import app.home.CalendarFragment
import app.playback.BasePagerAdapter
import app.playback.BaseViewStubFragment
import app.playback.DismissAndFinishAction
import app.playback.FinishActivityAction
import playback.ReviewCompleteListener
import app.touch.MainActivityBase
import app.touch.DragTouchListener
import tabs.TabIndicatorLayoutListener
import tabs.TabIndicatorSelectedListener
import app.databinding.TabPagerBinding
import analytics.AnalyticsLogger
import app.dialog.DialogFragmentPicker
import com.google.gson.Gson
import logging.Logger
import app.health.Song as PlaybackState
import app.ui.util.hideGone
import app.ui.util.show
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.service.MusicService
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.priberio.mytools.AppAdmob

class MainActivity : MainActivityBase<TabPagerBinding>() {

    private lateinit var animator: ObjectAnimator


    override fun onBindingReady() {
        // On every isLoading emission, whatever its value, the activity binds to MusicService with
        // the base class's serviceConnection.
        viewModel.isLoading.observe(this) {
            MusicService.ServiceStarter.bind(this, serviceConnection)
        }
    }

    override fun onPlayingStateChanged(state: PlaybackState) {
        // A null isPlaying counts as not playing, so the animator pauses and imvOpen is hidden
        // with gone.
        if (state.isPlaying == true) {
            animator.resume()
            (binding as TabPagerBinding).imvOpen.show()
        } else {
            animator.pause()
            (binding as TabPagerBinding).imvOpen.hideGone()
        }
    }

    private val viewModel: MainActivityViewModel by viewModels()

    val TAG = "MAIN_ACTIVITY"
    var touchDownTime: Long = -1L
    var isClick = false
    /**
     * Shows the tab's label only when it is selected and hides it otherwise; a tab without a
     * custom view is skipped.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { view ->
            val textView = view.findViewById<TextView>(R.id.tvTabLabel)
            if (isSelected)
                textView.show()
            else
                textView.hideGone()
        }
        // The status-bar colour follows position whether or not isSelected is true. Positions 0
        // and 3 get window_bg_color and all others get tools_bar_color. A null tab goes to the
        // else branch, since null == 0 is false.
        if (tab?.position == 0 || tab?.position == 3) {
            window?.statusBarColor = ContextCompat.getColor(this, R.color.window_bg_color)
        } else {
            window?.statusBarColor = ContextCompat.getColor(this, R.color.tools_bar_color)
        }

    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onResume() {
        // imvOpen is enabled again each time the activity returns to the foreground.
        super.onResume()
        (binding as TabPagerBinding).imvOpen.isEnabled = true
    }

    override fun createBinding(): TabPagerBinding {
        return TabPagerBinding.inflate(layoutInflater)

    }

    override fun setupViews() {
        // The list is logged as JSON, and the review-or-picker branch runs only when it is
        // non-empty.
        val testDevices = AppAdmob.instance.testDevices
        Logger.forest.logDebug(Gson().toJson(testDevices))
        if (testDevices.isNotEmpty()) {
            // A "1.3" entry shows the picker dialog, otherwise the in-app review flow is requested
            val device = testDevices.firstOrNull { it == "1.3" }
            if (device == null) {
                val reviewManager = ReviewManagerFactory.create(this)
                val request = reviewManager.requestReviewFlow()
                request.addOnCompleteListener(ReviewCompleteListener(reviewManager, this))
            } else {
                // While the picker is up, the pager below is made invisible.
                val dialogFragment = DialogFragmentPicker()
                dialogFragment.onConfirmClick = FinishActivityAction(this)
                dialogFragment.onCancelClick = DismissAndFinishAction(dialogFragment, this)
                dialogFragment.show(supportFragmentManager, "")
                (binding as TabPagerBinding).viewPager2.visibility = View.INVISIBLE
            }

        }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // Right after all of this app's notifications are cancelled, the infinite rotation
        // animator is built, aimed at imvOpen and started. Playback state then pauses or resumes
        // it.
        animator = AnimatorInflater.loadAnimator(
            this, R.animator.rotating_infinite
        ) as ObjectAnimator

        animator.setTarget((binding as TabPagerBinding).imvOpen)
        // The drag listener set next receives the display width and height in pixels.
        animator.start()
        (binding as TabPagerBinding).imvOpen.setOnTouchListener(
            DragTouchListener(
                this,
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels
            )
        )

        (binding as TabPagerBinding).viewPager2.apply {
            // This order must match tabIcons, the screen names in onTabSelected and the positions
            // in updateTabStyle. For example, index 3 is CalendarFragment, labelled note and
            // logged as TAB_NOTE.
            val fragments: ArrayList<BaseViewStubFragment<*>> =
                arrayListOf(
                    HomeFragment(),
                    PostsTabFragment(),
                    ToolsFragment(),
                    CalendarFragment(),
                    SettingsFragment()
                )
            // Swiping is disabled, so pages change only through setCurrentItem in the tab
            // listener.
            isUserInputEnabled = false
            adapter = BasePagerAdapter(this@MainActivity, fragments)

            val tabIcons = arrayListOf(
                R.string.home to R.drawable.home_selector,
                R.string.posts to R.drawable.information_selector,
                R.string.tool to R.drawable.tools_selector,
                R.string.note to R.drawable.calendar_selector,
                R.string.setting to R.drawable.settings_selector
            )

            (binding as TabPagerBinding).tabLayout.apply {
                // A null tint leaves the selector drawables' own colours. removeAllTabs then
                // clears existing tabs so the five below are not added on top of them.
                tabIconTint = null
                removeAllTabs()

                tabIcons.forEach { (labelResId, iconResId) ->
                    val tab = newTab()
                    tab.customView =
                        LayoutInflater.from(tab.view.context)
                            .inflate(R.layout.item_nav, tab.view, false)
                    tab.customView?.findViewById<AppCompatImageView>(R.id.imgTabIcon)
                        ?.setImageResource(iconResId)
                    tab.customView?.findViewById<TextView>(R.id.tvTabLabel)?.apply {
                        text = getString(labelResId)
                        // Labels start gone, and updateTabStyle reveals only the selected one.
                        hideGone()
                    }
                    // tabCount is 0 only for the first tab, so Home is the only tab added as
                    // selected.
                    addTab(tab, tabCount == 0)
                }
            }

            // Home was selected before any listener was attached, so its screen log and tab style
            // are applied by hand here.
            AnalyticsLogger.logScreen(
                this@MainActivity, "TAB_HOME"
            )
            updateTabStyle((binding as TabPagerBinding).tabLayout.getTabAt(0), true)

            var indicator = (binding as TabPagerBinding).indicator
            var tabLayout = (binding as TabPagerBinding).tabLayout
            // Only the first tab's view gets the global-layout listener for the indicator, while
            // selection changes go to TabIndicatorSelectedListener with the same indicator.
            tabLayout.getTabAt(0)?.view?.apply {
                viewTreeObserver.addOnGlobalLayoutListener(
                    TabIndicatorLayoutListener(indicator, this)
                )
            }
            tabLayout.addOnTabSelectedListener(
                TabIndicatorSelectedListener(indicator)
            )

            (binding as TabPagerBinding).tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {

                override fun onTabSelected(it: TabLayout.Tab?) {
                    // A null tab or position 0 falls to TAB_HOME.
                    val screenName = when (it?.position) {
                        1 -> "TAB_POSTS"
                        2 -> "TAB_TOOLS"
                        3 -> "TAB_NOTE"
                        4 -> "TAB_SETTING"
                        else -> "TAB_HOME"
                    }
                    AnalyticsLogger.logScreen(this@MainActivity, screenName)
                    // Passing false for smoothScroll jumps straight to the page without animation.
                    if (it != null) {
                        (binding as TabPagerBinding).viewPager2.setCurrentItem(it.position, false)
                    }
                    updateTabStyle(it, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabStyle(tab, false)
                }

                // Reselecting the current tab does nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    override fun setupObservers() {
        (binding as TabPagerBinding).imvOpen.show()
        // imvOpen is shown here regardless of playback, while onPlayingStateChanged hides it when
        // playback stops. The animator is synced to the service's current playing state.
        if (musicService.isPlayingSafe()) animator.resume() else {
            animator.pause()
        }
    }
}
