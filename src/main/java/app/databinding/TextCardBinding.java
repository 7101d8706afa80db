/*
 * Binds the item_calendar cell: a ConstraintLayout with three text views stored as tvDay,
 * tvWeekAge and tvIsNote. inflate looks them up by those ids and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class TextCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvWeekAge;
    @NonNull
    public final TextView tvIsNote;

    /**
     * Parameters map by position: titleText goes to tvDay, subtitleText to tvWeekAge and
     * actionText to tvIsNote.
     */
    public TextCardBinding(@NonNull ConstraintLayout layout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView actionText) {
        this.rootLayout = layout;
        this.tvDay = titleText;
        this.tvWeekAge = subtitleText;
        this.tvIsNote = actionText;
    }

    /** The calendar day cell, item_calendar. */
    @NonNull
    public static TextCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_calendar, parent, false);
        // When attachToParent is true, parent must be non-null. Inflation itself passes false, so
        // the view is added here exactly once.
        if (attachToParent) parent.addView(root);
        return new TextCardBinding((ConstraintLayout) root, root.findViewById(R.id.tvDay),
                root.findViewById(R.id.tvWeekAge), root.findViewById(R.id.tvIsNote));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
