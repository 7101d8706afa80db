/*
 * Binds the onboarding due-date calculation screen; inflate() creates the layout with no parent,
 * casts its root to NestedScrollView and looks up the texts and inner scroll view by id for the
 * constructor. getRoot() returns the outer scrollRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class WeightSummaryBinding  implements ViewBinding{

    @NonNull
    public final TextView tvCalculate;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final TextView tvDueDate;

    /**
     * Two NestedScrollView and four TextView parameters mean a reordered call still compiles; the
     * first argument must be the root and the fourth the inner contentScroll.
     */
    public WeightSummaryBinding(@NonNull NestedScrollView scrollRoot, @NonNull TextView tvNext,
            @NonNull TextView tvStartDate, @NonNull NestedScrollView contentScroll,
            @NonNull TextView tvCalculate, @NonNull TextView tvDueDate) {
        this.scrollRoot = scrollRoot;
        this.tvNext = tvNext;
        this.tvStartDate = tvStartDate;
        this.contentScroll = contentScroll;
        this.tvCalculate = tvCalculate;
        this.tvDueDate = tvDueDate;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return scrollRoot;
    }

    @NonNull
    public static WeightSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params and stays detached until the
        // caller adds it.
        View root = inflater.inflate(R.layout.fragment_boarding_calculate_due_date, null, false);
        return new WeightSummaryBinding((NestedScrollView) root, root.findViewById(R.id.tvNext),
                root.findViewById(R.id.tvStartDate), root.findViewById(R.id.contentScroll),
                root.findViewById(R.id.tvCalculate), root.findViewById(R.id.tvDueDate));
    }
}
