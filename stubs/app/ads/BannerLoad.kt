// Stand-in for the ads helper's banner extension (AdMob adaptive banner in a BannerLayout): no
// banner ever loads.
package app.ads

import layouts.BannerLayout

fun BannerLayout.loadBanner(pageName: String? = null, adIndex: Int = 0, screenName: String? = null) {}

/** The waist screen's form of the same loader. */
fun bannerAdLoader(layout: BannerLayout?, position: Int = 0, callback: () -> Unit = {}) {}
