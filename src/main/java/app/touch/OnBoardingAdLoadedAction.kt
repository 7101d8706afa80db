/*
 * Runs when the onboarding interstitial has loaded. It stops the activity's load timeout, then
 * shows the ad only when ads are enabled and this is not the first launch.
 */
package app.touch

import admob.LoadedAd
import ads.AdsManager
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity

class OnBoardingAdLoadedAction(val activity: OnBoardingActivity) : (LoadedAd) -> Unit {
    override fun invoke(it: LoadedAd) {
        activity.adLoadTimeout.cancel()
        // A missing FIRST_TIME_LAUNCHED key reads as true, so on a fresh install no ad is shown
        // from here.
        if (!activity.adsDisabled && !activity.sharePreferenceHelper.preferences.getBoolean(
                "FIRST_TIME_LAUNCHED",
                true
            )
        ) {
            AdsManager.showInterstitial(
                activity,
                activity.screenName,
                OnBoardingAdsAfterAction(activity)
            )
        }
    }
}
