/*
 * Back handling for onboarding: on pages past index 2 the pager steps backward, and on earlier
 * pages the user must press back twice to exit.
 */
package app.touch

import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import app.ui.util.showToast
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity

class OnBoardingBackCallback(val activity: OnBoardingActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.binding.viewPager.currentItem > 2) {
            // When the optional pages were skipped, go from the last page straight back to page 3
            if (activity.showedOptionalPages || activity.binding.viewPager.currentItem != 6) {
                activity.binding.viewPager.currentItem -= 1
            } else {
                activity.binding.viewPager.setCurrentItem(3, false)
            }
        } else {
            // Only a second press within the 2000 ms window finishes the activity. The first press
            // just arms backPressedOnce.
            if (activity.backPressedOnce) {
                activity.finish()
            }
            activity.backPressedOnce = true
            showToast(activity, "Please click BACK again to exit")
            // The reset is posted to the main looper, so the flag clears on the UI thread two
            // seconds after each press.
            Handler(Looper.getMainLooper())
                .postDelayed(Runnable { activity.backPressedOnce = false }, 2000)
        }
    }
}
