/*
 * Combines ad event callbacks and a native-ad-loaded callback in one base type for subclasses.
 */
package app.nativeads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.nativead.NativeAd

abstract class NativeAdListener : AdListener(), NativeAd.OnNativeAdLoadedListener
