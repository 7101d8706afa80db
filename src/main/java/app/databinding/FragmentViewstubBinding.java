package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds one component reference and no bound variables.
 */
public abstract class FragmentViewstubBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public FragmentViewstubBinding(Object _bindingComponent, View _root, androidx.databinding.f_2 component) {
        super(_root, 0, _bindingComponent);
        this.component = component;
    }

    @NonNull
    public final androidx.databinding.f_2 component;
}
