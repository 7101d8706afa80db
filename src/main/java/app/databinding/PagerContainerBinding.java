/*
 * Abstract binding for a frame container holding a ViewPager2. An instance is built by a subclass
 * constructor or through the static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.babymon.pregnancy.tracker.apps.R;

public abstract class PagerContainerBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public PagerContainerBinding(Object _bindingComponent, View _root,
                                    FrameLayout container, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.viewPager = viewPager;
    }

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static PagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates activity_on_boarding with no parent and no attachment, using the default
        // binding component. The result is returned as this type, so the layout's generated
        // binding must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
