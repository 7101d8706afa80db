// Stand-in for the ads helper's banner loader (AdMob adaptive banner): no banner ever loads.
package app.ads


object BannerAdLoader {
    fun loadBanner(layout: Any?, tag: String?) {}
}
