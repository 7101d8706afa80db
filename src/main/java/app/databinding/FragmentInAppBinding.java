/*
 * Holds the purchase screen's twenty views, which a subclass passes into the constructor, and
 * offers one inflate that forwards the caller's parent and attach flag unchanged. Each of the
 * three plans repeats the same five-view pattern: a ConstraintLayout, three TextViews and one
 * plain View. A change to one plan's views therefore needs the same change in the other two.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * Shared fields for the remove-ads purchase screen: the weekly, monthly and yearly plans with
 * their labels, prices and selection backgrounds.
 */
public abstract class FragmentInAppBinding extends ViewDataBinding {
    /**
     * btnClose is an ImageButton, the only button-typed view here; btnContinue, tvPolicy and
     * tvTerm are TextViews.
     */
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final TextView btnContinue;
    @NonNull
    public final ConstraintLayout layoutMonthly;
    @NonNull
    public final ConstraintLayout layoutWeekly;
    @NonNull
    public final ConstraintLayout layoutYearly;
    @NonNull
    public final TextView tvMonthlyPricePerMonth;
    @NonNull
    public final TextView tvMonthlyLabel;
    @NonNull
    public final TextView tvMonthlyPrice;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvTerm;
    @NonNull
    public final TextView tvWeeklyPricePerMonth;
    @NonNull
    public final TextView tvWeeklyLabel;
    @NonNull
    public final TextView tvWeeklyPrice;
    @NonNull
    public final TextView tvYearlyPricePerMonth;
    @NonNull
    public final TextView tvYearlyLabel;
    @NonNull
    public final TextView tvYearlyPrice;
    @NonNull
    public final View viewBgMonthlySelected;
    @NonNull
    public final View viewBgWeeklySelected;
    @NonNull
    public final View viewBgYearlySelected;
    @NonNull
    public final View viewDivide;

    /**
     * Twenty views plus the root and component; parameters follow field order, so a new view means
     * a new parameter and a new field.
     */
    public FragmentInAppBinding(Object bindingComponent, View rootView, ImageButton btnClose,
            TextView btnContinue, ConstraintLayout layoutMonthly, ConstraintLayout layoutWeekly,
            ConstraintLayout layoutYearly, TextView tvMonthlyPricePerMonth, TextView tvMonthlyLabel,
            TextView tvMonthlyPrice, TextView tvPolicy, TextView tvTerm,
            TextView tvWeeklyPricePerMonth, TextView tvWeeklyLabel, TextView tvWeeklyPrice,
            TextView tvYearlyPricePerMonth, TextView tvYearlyLabel, TextView tvYearlyPrice,
            View viewBgMonthlySelected, View viewBgWeeklySelected, View viewBgYearlySelected,
            View viewDivide) {
        // 0 observable fields, so the binding never rebinds on its own.
        super(bindingComponent, rootView, 0);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.layoutMonthly = layoutMonthly;
        this.layoutWeekly = layoutWeekly;
        this.layoutYearly = layoutYearly;
        this.tvMonthlyPricePerMonth = tvMonthlyPricePerMonth;
        this.tvMonthlyLabel = tvMonthlyLabel;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvPolicy = tvPolicy;
        this.tvTerm = tvTerm;
        this.tvWeeklyPricePerMonth = tvWeeklyPricePerMonth;
        this.tvWeeklyLabel = tvWeeklyLabel;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvYearlyPricePerMonth = tvYearlyPricePerMonth;
        this.tvYearlyLabel = tvYearlyLabel;
        this.tvYearlyPrice = tvYearlyPrice;
        this.viewBgMonthlySelected = viewBgMonthlySelected;
        this.viewBgWeeklySelected = viewBgWeeklySelected;
        this.viewBgYearlySelected = viewBgYearlySelected;
        this.viewDivide = viewDivide;
    }

    /**
     * Takes the parent and attach flag as a fragment's onCreateView receives them; with
     * attachToRoot false the root returns unattached but with layout params for root.
     */
    @NonNull
    public static FragmentInAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go straight to inflateInternal, so any attaching happens inside
        // the inflater rather than through a separate addView. The cast requires fragment_in_app's
        // binding class to extend this one.
        return (FragmentInAppBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_in_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
