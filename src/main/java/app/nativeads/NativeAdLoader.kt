/*
 * Loads native ads through AdMob and renders preloaded ones into views. loadAd requests an ad for
 * the unit at a config index. It skips the request when ads are turned off or there is no
 * connection, and on failure retries with the next configured unit. bindAd takes the next ad from
 * the shared AppAdmob.nativeAds list through the adIndex cursor, and createAdView inflates a small
 * layout, fills each asset view and attaches the ad. Because adIndex lives in this singleton
 * object, every bindAd caller advances the same rotation.
 */
package app.nativeads

import android.content.Context
import android.net.ConnectivityManager
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.babymon.pregnancy.tracker.apps.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import android.util.Log
import com.priberio.mytools.AppAdmob

import config.AdConfig

import layouts.NativeAdView as NativeAdContainerBinding

import com.google.android.gms.ads.MediaContent

object NativeAdLoader {
    /**
     * Cursor into AppAdmob.nativeAds shared by all callers; nextAd reads the ad at this index and
     * then moves it forward by one.
     */
    var adIndex = 0

    // Returns the next preloaded ad, starting over at the first one when the index runs out.
    fun nextAd(): NativeAd? {
        // An empty list yields null, which bindAd turns into a hidden container.
        return if (AppAdmob.nativeAds.isNotEmpty()) {
            // An index outside 0 until size, such as one that has reached size, sends control to
            // the reset branch.
            if (adIndex in 0 until AppAdmob.nativeAds.size) {
                AppAdmob.nativeAds[adIndex++]
            } else {
                adIndex = 0
                AppAdmob.nativeAds[adIndex]
            }
        } else {
            null
        }
    }

    /**
     * listening receives the loaded NativeAd through forNativeAd, while load failures go to the
     * internal AdListener below, not to listening.
     */
    fun loadAd(activity: Context, listening: NativeAdListener, index: Int) {
        if (AdConfig.isAdFree()) {
            return
        }

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // No active network, or one that is not available or not connected, ends the call without
        // a request.
        if (networkInfo == null
            || !networkInfo.isAvailable()
            || !networkInfo.isConnected()
        ) {
            return
        }
        // Kept in a var so the failure callback can advance it and pass the next index on.
        var configIndex = index
        // When the index is past the end of the config list, a fixed fallback unit id is used
        // instead.
        val id = AdConfig.getNativeConfigs().getOrNull(configIndex)?.getIdNative() ?: "ca-app-pub-0000000000000000/0000000000"
        val loaderBuilder = AdLoader.Builder(activity, id)
        try {
            loaderBuilder.forNativeAd(listening)
        } catch (e: RemoteException) {
            Log.w("NativeAdLoader", "Failed to add google native ad listener", e)
        }
        val adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Fall back to the next configured ad unit.
                configIndex++
                if (configIndex < AdConfig.getNativeConfigs().size){
                    // With three configs and a start at 0, two failures try index 1 and then 2; a
                    // third failure raises configIndex to 3, which fails the size check, so
                    // loading stops with no ad.
                    loadAd(activity, listening, configIndex)
                }
            }

            override fun onAdLoaded() {
                val loadedIndex = configIndex
            }
        }
        try {
            loaderBuilder.withAdListener(adListener)
        } catch (e: RemoteException) {
            Log.w("NativeAdLoader", "Failed to set AdListener.", e)
        }
        val adLoader = try {
            loaderBuilder.build()
        } catch (e: RemoteException) {
            Log.e("NativeAdLoader", "Failed to build AdLoader.", e)
            AdLoader.Builder(activity, id).build()
        }
        // Each call issues one request with a default AdRequest; further requests come only from
        // onAdFailedToLoad.
        adLoader.loadAd(
            AdRequest.Builder().build()
        )
    }

    fun bindAd(binding: NativeAdContainerBinding) {
        val nativeAd = nextAd()
        // With no preloaded ad, the whole container is removed from layout rather than left as an
        // empty placeholder.
        if (nativeAd == null) {
            binding.root.visibility = View.GONE
            return
        }
        val context = binding.root.getContext()
        val adView = createAdView(context, nativeAd)

        // Placeholder children are cleared before the ad view is added at position 0, so repeated
        // binds keep only one ad view.
        binding.shimmerLayout.run {
            removeAllViews()
            addView(adView, 0)
        }
    }


    fun createAdView(context: Context, nativeAd: NativeAd): NativeAdView {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent; bindAd supplies the parent when it adds this view to the
        // shimmer layout.
        val adView = inflater.inflate(R.layout.native_small_layout, null) as NativeAdView

        // Registering each child tells the NativeAdView which view shows which asset; these ids
        // must exist in native_small_layout or the casts below throw.
        adView.mediaView = adView.findViewById(R.id.media_view)
        adView.headlineView = adView.findViewById(R.id.primary)
        adView.callToActionView = adView.findViewById(R.id.cta)
        adView.iconView = adView.findViewById(R.id.icon)
        adView.starRatingView = adView.findViewById(R.id.rating_bar)
        adView.storeView = adView.findViewById(R.id.secondary)
        adView.bodyView = adView.findViewById(R.id.body)

        (adView.headlineView as TextView).text = nativeAd.headline

        nativeAd.mediaContent?.let { video ->
            adView.mediaView?.setMediaContent(video)
        }

        // Missing text assets use INVISIBLE, which keeps their space so the layout does not shift.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as AppCompatButton).text = nativeAd.callToAction
        }

        // A missing icon uses GONE instead, so its space is freed for neighbouring views.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }



        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)

        // Get a reference to the video controller for the media content.
        val mediaContent: MediaContent? = nativeAd.mediaContent
        // A null mediaContent gives a null controller, so no callback is attached.
        val videoController = mediaContent?.run { videoController }

        // Attach a no-op lifecycle callback when the ad has video content.
        if (videoController?.run {
                hasVideoContent()
            } ?: false) {
            // The callback is set only when the controller has video content.
            videoController?.setVideoLifecycleCallbacks(EmptyVideoCallback())
        }
        return adView
    }

}
