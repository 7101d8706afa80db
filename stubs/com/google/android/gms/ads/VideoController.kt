// Stand-in for AdMob's VideoController (play-services-ads can't be had).
package com.google.android.gms.ads

class VideoController {
    fun hasVideoContent() = false
    fun setVideoLifecycleCallbacks(callbacks: VideoLifecycleCallbacks?) {}

    abstract class VideoLifecycleCallbacks {
        open fun onVideoEnd() {}
    }
}
