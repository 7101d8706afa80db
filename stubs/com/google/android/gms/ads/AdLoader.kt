// Stand-in for AdMob's AdLoader (play-services-ads can't be had): loadAd loads nothing.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor() {
    fun loadAd(request: AdRequest) {}

    class Builder(context: Context, adUnitId: String) {
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = this
        fun build() = AdLoader()
    }
}
