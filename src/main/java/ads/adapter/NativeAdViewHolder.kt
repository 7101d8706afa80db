/*
 * Fills a native-ad row. For users who are not premium and have a connected network, it takes the
 * next ad from NativeAdLoader and places its view in the shimmer container with a 16 dp bottom
 * margin. Otherwise the container is emptied and nativeAdView is hidden.
 */
package ads.adapter

import android.content.res.Resources
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.nativeads.NativeAdLoader
import layouts.ItemNativeBinding
import premium.PremiumState

class NativeAdViewHolder(
    val binding: ItemNativeBinding,
) : RecyclerView.ViewHolder(binding.root){

    fun bindNativeAd() {
        if (!PremiumState.isPremium()) {
            val connectivityManager =
                binding.root.context.getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected) {
                // A null ad still leads to a zero bottom margin below, so the empty slot takes no
                // extra space.
                val nativeAd = NativeAdLoader.nextAd()
                var margins = 0
                if (nativeAd == null) {
                    binding.shimmer.a()
                    binding.shimmer.removeAllViews()
                    binding.nativeAdView.root.visibility = View.GONE
                } else {
                    val view = NativeAdLoader.createAdView(binding.root.context, nativeAd)
                    binding.shimmer.a()
                    binding.shimmer.removeAllViews()
                    binding.shimmer.addView(view)
                    margins = (16 * Resources.getSystem().displayMetrics.density).toInt()
                }
                setBottomMargin(margins, binding.shimmer)
                return
            }
        }
        // Reached for premium users or without a usable network; the existing margin is left
        // unchanged.
        binding.shimmer.a()
        binding.shimmer.removeAllViews()
        binding.nativeAdView.root.visibility = View.GONE
    }

}
