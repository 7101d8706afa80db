// Stand-in for AdMob's MediaContent (play-services-ads can't be had).
package com.google.android.gms.ads

interface MediaContent {
    val videoController: VideoController
    fun hasVideoContent(): Boolean
}
