/*
 * Wraps an inflated item_banner view with typed fields for its two child frames, and getRoot
 * returns the outer frame. inflate always inflates detached and then adds the root itself when
 * asked. bind looks up each child by id in turn and stops at the first one not found.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * View binding for item_banner, the banner slot included as bannerLayout: a placeholder
 * (shimmer) and the frame the banner view is added to (fragmentLayout).
 */
public final class BannerLayout implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout fragmentLayout;
    @NonNull
    public final FrameLayout shimmer;

    private BannerLayout(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentLayout,
            @NonNull FrameLayout shimmer) {
        this.rootView = rootView;
        this.fragmentLayout = fragmentLayout;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false still gives the root LayoutParams from parent but leaves
        // attaching to the next step. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerLayout bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a failure names the view that was missing.
        // For example, if fragmentLayout is found but shimmer is not, shimmer's resource name is
        // reported.
        int id = R.id.fragmentLayout;
        FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
        if (fragmentLayout != null) {
            id = R.id.shimmer;
            FrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer != null) {
                // The layout's root must be a FrameLayout; any other root type throws
                // ClassCastException here.
                return new BannerLayout((FrameLayout) rootView, fragmentLayout, shimmer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing child is reported as a NullPointerException that carries its full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
