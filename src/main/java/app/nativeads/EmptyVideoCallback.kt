package app.nativeads

import com.google.android.gms.ads.VideoController

/**
 * A lifecycle callback whose only override, onVideoEnd(), does nothing.
 */
class EmptyVideoCallback : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
    }
}
