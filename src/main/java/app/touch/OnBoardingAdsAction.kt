/*
 * Completes onboarding, then copies the AppAdmob singleton's config into AdsManager.
 * OnBoardingAdsShowAction attaches this action to its interstitial.
 */
package app.touch

import ads.AdsManager
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity
import com.priberio.mytools.AppAdmob

class OnBoardingAdsAction(val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        activity.completeOnBoarding()
        AdsManager.config = AppAdmob.getInstance().config
    }
}
