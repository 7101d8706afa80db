// Stand-in for AdMob's AdListener (play-services-ads can't be had); no ad ever loads, so no callback runs.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdLoaded() {}
}
