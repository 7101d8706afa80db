/*
 * Takes the same two steps as OnBoardingAdsAction, in the same order. OnBoardingAdLoadedAction
 * attaches this one to its interstitial request.
 */
package app.touch

import ads.AdsManager
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity
import com.priberio.mytools.AppAdmob

class OnBoardingAdsAfterAction(val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        activity.completeOnBoarding()
        AdsManager.config = AppAdmob.getInstance().config
    }
}
