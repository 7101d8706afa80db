/*
 * inflate builds the layout, and bind finds seven TextViews by id and wraps them with the
 * NestedScrollView root. There are fewer views than fields: scrollView is rootView, and
 * etCycleLength, etPeriodLength and etProlongedDays point at tvTheFirstDayOfTheCycle,
 * tvMenstrualCycle and tvProlongedPeriod. A missing id stops bind with an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.babymon.pregnancy.tracker.apps.R;

/**
 * View binding for fragment_boarding_enter_menstrual_cycle (the onboarding menstrual-cycle page).
 */
public final class FragmentMenstrualCycleBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    /**
     * Always the same object as rootView; bind passes the root twice and never looks up a separate
     * scroll view.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvTextTheFirstDayOfTheCycle;
    @NonNull
    public final TextView tvTheFirstDayOfTheCycle;
    @NonNull
    public final TextView tvTextMenstrualCycle;
    @NonNull
    public final TextView tvMenstrualCycle;
    @NonNull
    public final TextView tvTextProlongedPeriod;
    @NonNull
    public final TextView tvProlongedPeriod;
    @NonNull
    public final TextView tvNext;
    /**
     * These three have no lookup of their own; the constructor fills them from the fields above,
     * so text set through them shows in those views.
     */
    @NonNull
    public final TextView etCycleLength;
    @NonNull
    public final TextView etPeriodLength;
    @NonNull
    public final TextView etProlongedDays;

    private FragmentMenstrualCycleBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView, @NonNull TextView tvTextTheFirstDayOfTheCycle, @NonNull TextView tvTheFirstDayOfTheCycle, @NonNull TextView tvTextMenstrualCycle, @NonNull TextView tvMenstrualCycle, @NonNull TextView tvTextProlongedPeriod, @NonNull TextView tvProlongedPeriod, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tvTextTheFirstDayOfTheCycle = tvTextTheFirstDayOfTheCycle;
        this.tvTheFirstDayOfTheCycle = tvTheFirstDayOfTheCycle;
        this.tvTextMenstrualCycle = tvTextMenstrualCycle;
        this.tvMenstrualCycle = tvMenstrualCycle;
        this.tvTextProlongedPeriod = tvTextProlongedPeriod;
        this.tvProlongedPeriod = tvProlongedPeriod;
        this.tvNext = tvNext;
        // Aliases, not copies: etCycleLength and tvTheFirstDayOfTheCycle are one view, so for
        // example setText on etPeriodLength updates tvMenstrualCycle.
        this.etCycleLength = tvTheFirstDayOfTheCycle;
        this.etPeriodLength = tvMenstrualCycle;
        this.etProlongedDays = tvProlongedPeriod;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching follows below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_boarding_enter_menstrual_cycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenstrualCycleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks out with id naming the view that was
        // missing.
        missingId: {
            id = R.id.tvTextTheFirstDayOfTheCycle;
            TextView tvTextTheFirstDayOfTheCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTheFirstDayOfTheCycle == null) {
                break missingId;
            }
            id = R.id.tvTheFirstDayOfTheCycle;
            TextView tvTheFirstDayOfTheCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvTheFirstDayOfTheCycle == null) {
                break missingId;
            }
            id = R.id.tvTextMenstrualCycle;
            TextView tvTextMenstrualCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvTextMenstrualCycle == null) {
                break missingId;
            }
            id = R.id.tvMenstrualCycle;
            TextView tvMenstrualCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvMenstrualCycle == null) {
                break missingId;
            }
            id = R.id.tvTextProlongedPeriod;
            TextView tvTextProlongedPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvTextProlongedPeriod == null) {
                break missingId;
            }
            id = R.id.tvProlongedPeriod;
            TextView tvProlongedPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvProlongedPeriod == null) {
                break missingId;
            }
            // tvNext is the last required view; if all seven are found, the block returns and the
            // throw below is skipped.
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            // rootView is cast to NestedScrollView for both the root and scrollView, so a layout
            // whose root is another type throws ClassCastException here.
            return new FragmentMenstrualCycleBinding((NestedScrollView) rootView, (NestedScrollView) rootView, tvTextTheFirstDayOfTheCycle, tvTheFirstDayOfTheCycle, tvTextMenstrualCycle, tvMenstrualCycle, tvTextProlongedPeriod, tvProlongedPeriod, tvNext);
        }
        // Converts the failed id to its resource name so the exception says which view was absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
