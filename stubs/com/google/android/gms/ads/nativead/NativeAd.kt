// Stand-in for AdMob's NativeAd (play-services-ads can't be had); no native ad is ever loaded.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()
}
