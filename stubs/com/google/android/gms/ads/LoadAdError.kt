// Stand-in for AdMob's LoadAdError (play-services-ads can't be had).
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)
