/*
 * Holds the views of a detail screen as public final fields for data-binding subclasses such as
 * FragmentPostDetailBinding. A subclass maps views out of its layout and passes them to the single
 * constructor, matched by position, and the constructor stores each one under its name. The class
 * has no variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import layouts.BannerLayout;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    /**
     * Set once to 0 in the static initializer below, as a blank final must be.
     */
    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final android.widget.ImageButton btnBack;
    @NonNull
    public final android.widget.ImageButton btnPin;
    @NonNull
    public final android.widget.ImageButton btnShare;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 as the observable field count, so the base class tracks no fields. The three
     * ImageButton parameters share a type, so a subclass that swaps btnPin and btnShare still
     * compiles and the wrong button lands under each name.
     */
    public ActivityDetailBinding(Object _bindingComponent, View _root, BannerLayout bannerLayout, android.widget.ImageButton btnBack, android.widget.ImageButton btnPin, android.widget.ImageButton btnShare, LinearLayout contentLayout, android.widget.ScrollView scrollView, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.bannerLayout = bannerLayout;
        this.btnBack = btnBack;
        this.btnPin = btnPin;
        this.btnShare = btnShare;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }

}
