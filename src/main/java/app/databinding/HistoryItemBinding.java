/*
 * Holds the views of one history row: a LinearLayout root with time, label, gain and week texts.
 * inflate builds the row from item_history and looks up each text by id under that root. The
 * public constructor lets a caller pass views it already holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * A weight or waist history row (item_history): date, value, gain and week.
 */
public final class HistoryItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvGain;
    @NonNull
    public final TextView tvNumWeek;

    public HistoryItemBinding(@NonNull LinearLayout root, @NonNull TextView tvTime, @NonNull TextView tvLabel,
                              @NonNull TextView tvGain, @NonNull TextView tvNumWeek) {
        this.root = root;
        this.tvTime = tvTime;
        this.tvLabel = tvLabel;
        this.tvGain = tvGain;
        this.tvNumWeek = tvNumWeek;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the LinearLayout root itself is returned, and then added
        // to parent by hand. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) parent.addView(root);
        // Each text is found by id under the inflated root. The root must be a LinearLayout, or
        // the cast throws ClassCastException.
        return new HistoryItemBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.tvTime),
                ViewBindings.findChildViewById(root, R.id.tvLabel),
                ViewBindings.findChildViewById(root, R.id.tvGain),
                ViewBindings.findChildViewById(root, R.id.tvNumWeek));
    }
}
