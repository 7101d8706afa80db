/*
 * Gives typed access to the two frames inside a native_ad_container view. Only bind is offered, so
 * the caller passes the root of a view that is already inflated.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * View binding for native_ad_container, the native ad slot included as nativeLayout: a
 * placeholder (shimmerLayout) and the frame the ad view goes into (adLayout).
 */
public final class NativeAdView implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final FrameLayout shimmerLayout;

    private NativeAdView(@NonNull FrameLayout rootView, @NonNull FrameLayout adLayout,
            @NonNull FrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdView bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the failure message names adLayout if that is
        // absent, and shimmerLayout otherwise.
        int id = R.id.adLayout;
        FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
        if (adLayout != null) {
            id = R.id.shimmerLayout;
            FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout != null) {
                // The root itself must be a FrameLayout for this cast to succeed.
                return new NativeAdView((FrameLayout) rootView, adLayout, shimmerLayout);
            }
        }
        // getResourceName returns the full name with package, type and entry, so the message says
        // exactly which id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
