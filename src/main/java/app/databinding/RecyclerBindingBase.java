/*
 * Base data binding that keeps a back button and a RecyclerView for a subclass to supply, passing
 * zero observed fields to ViewDataBinding so no field changes are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int noFlags = 0;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final RecyclerView rvItems;
    public RecyclerBindingBase(Object bindingComponent, View root, ImageButton btnBack, RecyclerView rvItems) {
        super(bindingComponent, root, noFlags);
        this.btnBack = btnBack;
        this.rvItems = rvItems;
    }

}
