// Stand-in for AdMob's MediaView (play-services-ads can't be had).
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Ignored here; AdMob's MediaView shows the content.
     */
    fun setMediaContent(content: MediaContent?) {}
}
