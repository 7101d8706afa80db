/*
 * Requests the onboarding interstitial with OnBoardingAdsAction attached. When ads are disabled it
 * does nothing, so onboarding is not completed here.
 */
package app.touch

import ads.AdsManager
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity

class OnBoardingAdsShowAction(val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.adsDisabled) {
            AdsManager.showInterstitial(activity, activity.screenName, OnBoardingAdsAction(activity))
        }
    }
}
