// Stand-in for AdMob's AdRequest (play-services-ads can't be had).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
