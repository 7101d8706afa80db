/*
 * Provides a shared activity base that tops up a shared native ad list to three entries and
 * applies the saved language when created, and reports each resume to ResumeTracker. Ads are
 * requested from a coroutine on the IO dispatcher in the activity's lifecycle scope. Each loaded
 * ad is either appended to AppAdmob.nativeAds or destroyed if the activity is already going away.
 */
package app.playback

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.nativeads.NativeAdListener
import app.nativeads.NativeAdLoader
import app.pregnancy.helpers.AppPreferences
import app.ui.util.setAppLanguage
import com.applovin.exoplayer2.a.p0_2
import com.google.android.gms.ads.nativead.NativeAd
import com.priberio.mytools.AppAdmob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.ResumeTracker

open class BaseActivity : CycleFragment() {
    /**
     * This is lateinit and is read at the end of onCreate, so it must be initialized by then or
     * that read throws.
     */
    lateinit var sharePreferenceHelper: AppPreferences

    init {
        val resultContract = ActivityResultContracts.StartActivityForResult()

        registerForActivityResult(
            resultContract,
            p0_2(this)
        )
    }

    companion object {
        const val LAUNCH_STATE_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Top up the shared native ad cache to three ads
        val adsToLoad = 3 - AppAdmob.nativeAds.size
        if (adsToLoad > 0) {
            lifecycleScope.launch(Dispatchers.IO) {
                repeat(adsToLoad) {
                    NativeAdLoader.loadAd(this@BaseActivity, object : NativeAdListener() {

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // An ad that arrives after this activity is finishing, destroyed or
                            // recreating is not cached; destroy() is called on it instead.
                            if (isDestroyed || isFinishing || isChangingConfigurations) {
                                nativeAd.destroy()
                                return
                            }
                            AppAdmob.nativeAds.add(nativeAd)
                        }
                    }, 0)
                }
            }

        }
        setAppLanguage(this, sharePreferenceHelper.getSelectedLanguage())
    }

    override fun onResume() {
        super.onResume()
        ResumeTracker.onResumed(this)
    }
}
