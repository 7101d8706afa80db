// Stand-in for the interstitial gate of the third-party ads helper: no ad loads, so every gate
// goes on at once.
package ads

import android.app.Activity

object AdsManager {
    val instance = this
    val interstitial = Interstitial()
    var config: Any? = null

    fun showInterstitial(activity: Activity, screenName: String?, onDone: () -> Unit) {
        onDone()
    }

    class Interstitial {
        fun showAd(activity: Activity, tag: String?, onDone: () -> Unit) {
            onDone()
        }
    }
}
