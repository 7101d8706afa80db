// Stand-in for AdMob's NativeAdView (play-services-ads can't be had): a frame holding the asset views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var bodyView: View? = null
    /**
     * Ignored here; AdMob binds the ad to these views.
     */
    fun setNativeAd(ad: NativeAd) {}
}
