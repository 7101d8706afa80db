/*
 * Flags that choose which extra sections getOrCreateAdapter adds.
 */
package ads.adapter

data class AdsAdapterConfig(
    val itemThresholds: Int = 7,
    val showAdsInCenter: Boolean = true,
    val showBanner: Boolean = true,
    val showNative: Boolean = true,
    val loadMore: Boolean = true,
)
