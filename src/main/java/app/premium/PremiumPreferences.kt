/*
 * Holds no state; the flag goes straight to AdsState's shared instance.
 */
package app.premium

import state.AdsState

/** The remove-ads state the settings screen sets; one store with the billing's AdsState. */
object PremiumPreferences {
    fun setRemoveAds(removed: Boolean) = AdsState.instance.setRemoved(removed)
}
