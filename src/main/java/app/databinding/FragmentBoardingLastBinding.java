/*
 * Both inflate overloads end in bind, which finds the due-date, week, conception-date and start
 * views by id and builds a fixed holder around the ConstraintLayout root. The one-argument inflate
 * is the detached case, the same as inflate(inflater, null, false). A missing view aborts with an
 * exception naming it, so callers never see a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.babymon.pregnancy.tracker.apps.R;

/**
 * View binding for fragment_boarding_last (the last onboarding page).
 */
public final class FragmentBoardingLastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMonthDueDate;
    @NonNull
    public final TextView tvDayDueDate;
    @NonNull
    public final TextView tvCurNumberWeek;
    @NonNull
    public final TextView tvConceptionDate;
    /**
     * Declared as TextView, so the view with this id must be a TextView or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final TextView btnStart;

    private FragmentBoardingLastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMonthDueDate, @NonNull TextView tvDayDueDate, @NonNull TextView tvCurNumberWeek, @NonNull TextView tvConceptionDate, @NonNull TextView btnStart) {
        this.rootView = rootView;
        this.tvMonthDueDate = tvMonthDueDate;
        this.tvDayDueDate = tvDayDueDate;
        this.tvCurNumberWeek = tvCurNumberWeek;
        this.tvConceptionDate = tvConceptionDate;
        this.btnStart = btnStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the ConstraintLayout passed to bind, never null.
        return rootView;
    }

    @NonNull
    public static FragmentBoardingLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBoardingLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to the check below.
        View root = inflater.inflate(R.layout.fragment_boarding_last, parent, false);
        if (attachToParent) {
            // addView on a null parent throws NullPointerException, so attachToParent true needs a
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBoardingLastBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so that, on failure, it still names the view that
            // was not found.
            id = R.id.tvMonthDueDate;
            TextView tvMonthDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthDueDate == null) {
                break missingId;
            }
            id = R.id.tvDayDueDate;
            TextView tvDayDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDayDueDate == null) {
                break missingId;
            }
            id = R.id.tvCurNumberWeek;
            TextView tvCurNumberWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvCurNumberWeek == null) {
                break missingId;
            }
            id = R.id.tvConceptionDate;
            TextView tvConceptionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvConceptionDate == null) {
                break missingId;
            }
            id = R.id.btnStart;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }
            // All five lookups succeeded; the cast requires the root to be a ConstraintLayout.
            return new FragmentBoardingLastBinding((ConstraintLayout) rootView, tvMonthDueDate, tvDayDueDate, tvCurNumberWeek, tvConceptionDate, btnStart);
        }
        // getResourceName turns the numeric id into its resource name for the message, so a
        // missing tvDayDueDate is reported by that name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
