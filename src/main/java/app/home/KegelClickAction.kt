/*
 * Records an event, then asks AdsManager for an interstitial carrying a Kegel start action, which
 * is skipped when the fragment has no activity.
 */
package app.home

import ads.AdsManager
import app.touch.KegelStartActivityAction

class KegelClickAction(private val fragment: HomeFragment) : () -> Unit {
    
    override fun invoke() {
        fragment.trackEvent("SEE_KEGEL")
        fragment.activity?.let {
            AdsManager.showInterstitial(it, fragment.tabTag, KegelStartActivityAction(it))
        }
    }
}
