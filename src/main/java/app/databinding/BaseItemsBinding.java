/*
 * Abstract data-binding base for a screen with a banner ad, a back image, an item list and a tools
 * background. Each subclass maps its layout's views and passes them up through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

public abstract class BaseItemsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final BannerLayout bannerAd;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final View toolsBackground;

    public BaseItemsBinding(Object bindingComponent, View rootView, BannerLayout bannerAd,
            ImageView backImage, RecyclerView itemList, View toolsBackground) {
        // Zero tells ViewDataBinding that no observable local fields are tracked, so no
        // field-change listeners are set up.
        super(bindingComponent, rootView, 0);
        this.bannerAd = bannerAd;
        this.backImage = backImage;
        this.itemList = itemList;
        this.toolsBackground = toolsBackground;
    }
}
