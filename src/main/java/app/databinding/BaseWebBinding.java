/*
 * Two views, btnClose and webView, plus a static inflate for fragment_privacy_policy that returns
 * a detached root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * Shared fields for the privacy policy page: a close button over a web view.
 */
public abstract class BaseWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final WebView webView;

    public BaseWebBinding(Object bindingComponent, View rootView, ImageView btnClose, WebView webView) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, rootView, 0);
        this.btnClose = btnClose;
        this.webView = webView;
    }

    @NonNull
    public static BaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false leaves attaching the root to the caller; the cast requires the
        // layout's binding class to extend BaseWebBinding.
        return (BaseWebBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_privacy_policy, null, false, DataBindingUtil.getDefaultComponent());
    }
}
