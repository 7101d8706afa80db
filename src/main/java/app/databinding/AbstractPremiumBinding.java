/*
 * Holds views that a subclass passes into the constructor. The fields are final and set only
 * there, so each keeps the view it received for the binding's whole life. No inflate method is
 * declared, so an instance always comes through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

/**
 * Shared fields for the settings tab: the premium card, the settings entries and the pinned
 * posts list.
 */
public abstract class AbstractPremiumBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final TextView btnGetPremium;
    @NonNull
    public final ConstraintLayout constraintLayoutTop;
    /**
     * rvUpcoming is typed NestedScrollView, not RecyclerView, so it has no adapter to set; rvTools
     * is the list.
     */
    @NonNull
    public final NestedScrollView rvUpcoming;
    @NonNull
    public final RecyclerView rvTools;
    @NonNull
    public final TextView tvBabyInformation;
    @NonNull
    public final TextView tvHowToUse;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvMomInformation;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvRateUs;
    @NonNull
    public final TextView tvReminds;
    @NonNull
    public final TextView tvShare;

    public AbstractPremiumBinding(Object bindingComponent, View rootView, BannerLayout bannerLayout,
            TextView btnGetPremium, ConstraintLayout constraintLayoutTop, NestedScrollView rvUpcoming,
            RecyclerView rvTools, TextView tvBabyInformation, TextView tvHowToUse,
            TextView tvLanguage, TextView tvMomInformation, TextView tvPrivacyPolicy,
            TextView tvRateUs, TextView tvReminds, TextView tvShare) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so no property
        // change ever triggers a rebind.
        super(bindingComponent, rootView, 0);
        this.bannerLayout = bannerLayout;
        this.btnGetPremium = btnGetPremium;
        this.constraintLayoutTop = constraintLayoutTop;
        this.rvUpcoming = rvUpcoming;
        this.rvTools = rvTools;
        this.tvBabyInformation = tvBabyInformation;
        this.tvHowToUse = tvHowToUse;
        this.tvLanguage = tvLanguage;
        this.tvMomInformation = tvMomInformation;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRateUs = tvRateUs;
        this.tvReminds = tvReminds;
        this.tvShare = tvShare;
    }
}
