/*
 * Abstract base holding one ViewStubProxy, which wraps a layout stub whose view is inflated later.
 * The constructor stores it and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentViewstubBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public FragmentViewstubBinding(Object _bindingComponent, View _root, ViewStubProxy fragmentViewStub) {
        super(_bindingComponent, _root, 0);
        this.fragmentViewStub = fragmentViewStub;
    }

    @NonNull
    public final ViewStubProxy fragmentViewStub;
}
