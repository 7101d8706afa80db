/*
 * Declares the home screen's views as final fields and carries one piece of screen data, the
 * current pregnancy week entity. Subclasses pass the views once through the constructor and
 * implement refreshContent. setBabyData and getBabyData only store and return mBabyData. The 0
 * given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.data.PregnancyWeekEntity;
import com.example.android.pregnacytracker.ui.customView.ViewInfoBaby;
import com.zhpan.indicator.IndicatorView;

import layouts.BannerLayout;
import layouts.NativeAdView;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final BannerLayout headerBinding;
    @NonNull
    public final ImageButton addButton;
    @NonNull
    public final IndicatorView dotsIndicator;
    @NonNull
    public final NativeAdView nativeLayoutBinding;
    @NonNull
    public final RecyclerView weekTabs;
    @NonNull
    public final View topIndicatorView;
    @NonNull
    public final TextView bloodPressureText;
    @NonNull
    public final TextView waistText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final ViewInfoBaby infoBabyView;
    @NonNull
    public final ViewPager2 suggestPager;

    public HomeBinding(Object _bindingComponent
            , View _root
            , BannerLayout headerBinding
            , ImageButton addButton
            , IndicatorView dotsIndicator
            , NativeAdView nativeLayoutBinding
            , RecyclerView weekTabs
            , View topIndicatorView
            , TextView bloodPressureText
            , TextView waistText
            , TextView weightText
            , ViewInfoBaby infoBabyView
            , ViewPager2 suggestPager
    ) {
        super(_bindingComponent, _root, 0);
        this.headerBinding = headerBinding;
        this.addButton = addButton;
        this.dotsIndicator = dotsIndicator;
        this.nativeLayoutBinding = nativeLayoutBinding;
        this.weekTabs = weekTabs;
        this.topIndicatorView = topIndicatorView;
        this.bloodPressureText = bloodPressureText;
        this.waistText = waistText;
        this.weightText = weightText;
        this.infoBabyView = infoBabyView;
        this.suggestPager = suggestPager;
    }


    /**
     * FragmentHomeBinding implements this as an empty method, so calling it through that class
     * changes nothing.
     */
    public abstract void refreshContent();

    /**
     * Stays null until setBabyData is called.
     */
    @Nullable
    protected PregnancyWeekEntity mBabyData;

    /**
     * Only stores the reference: it neither requests a rebind nor calls refreshContent, so the
     * views show the new week only when a caller updates them. Null is accepted, and getBabyData
     * returns it as is.
     */
    public void setBabyData(@Nullable PregnancyWeekEntity babyData) {
        this.mBabyData = babyData;
    }

    @Nullable
    public PregnancyWeekEntity getBabyData() {
        return mBabyData;
    }
}
