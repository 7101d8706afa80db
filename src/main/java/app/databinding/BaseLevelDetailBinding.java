/*
 * Abstract data-binding base for a detail screen holding a banner ad, two images, a detail list
 * and a title. Concrete subclasses find the views and hand them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

public abstract class BaseLevelDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final BannerLayout bannerAd;
    @NonNull
    public final ImageView sideImage;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position. sideImage and topImage are adjacent ImageView parameters,
     * so swapping them compiles but stores the wrong views.
     */
    public BaseLevelDetailBinding(Object bindingComponent, View rootView, BannerLayout bannerAd,
            ImageView sideImage, ImageView topImage, RecyclerView detailList, TextView titleText) {
        // No observable local fields are tracked, so the count is zero.
        super(bindingComponent, rootView, 0);
        this.bannerAd = bannerAd;
        this.sideImage = sideImage;
        this.topImage = topImage;
        this.detailList = detailList;
        this.titleText = titleText;
    }
}
