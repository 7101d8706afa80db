/*
 * Abstract data binding base for list screens. It stores a banner, an image, a RecyclerView and a
 * divider that a subclass constructor passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public ListBaseBinding(Object _bindingComponent, View _root,
                              BannerLayout toolbar, ImageView imageView,
                              RecyclerView listView, View divider) {
        // Zero local observable fields means the base sets up no field-change listeners.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.listView = listView;
        this.divider = divider;
    }

    @NonNull
    public final BannerLayout toolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final View divider;
}
