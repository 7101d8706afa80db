/*
 * Abstract data-binding base for a list screen with a banner ad, top and bottom images, a progress
 * bar and a level list. Subclasses supply the views found in their layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

public abstract class BaseListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final BannerLayout bannerAd;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final RecyclerView levelList;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The constructor takes bottomImage before topImage, and progressBar before levelList, which
     * differs from the field order. Callers must pass arguments in this parameter order.
     */
    public BaseListBinding(Object bindingComponent, View rootView, BannerLayout bannerAd,
            ImageView bottomImage, ImageView topImage, ProgressBar progressBar, RecyclerView levelList) {
        super(bindingComponent, rootView, 0);
        this.bannerAd = bannerAd;
        this.bottomImage = bottomImage;
        this.topImage = topImage;
        this.progressBar = progressBar;
        this.levelList = levelList;
    }
}
