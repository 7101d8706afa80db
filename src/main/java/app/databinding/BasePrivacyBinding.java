/*
 * Abstract data-binding base for a policy page with a logo image and a WebView, filled in by a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BasePrivacyBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final WebView policyWebView;

    public BasePrivacyBinding(Object bindingComponent, View rootView, ImageView logoImage,
            WebView policyWebView) {
        // No local fields are observed, so the count is zero.
        super(bindingComponent, rootView, 0);
        this.logoImage = logoImage;
        this.policyWebView = policyWebView;
    }
}
