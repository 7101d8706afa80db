/*
 * Holds one note row: an icon, a title, a detail text, a reminder time and a delete image inside a
 * LinearLayout. The constructor is private, so inflate is the only way to build one. It creates
 * item_note_of_day and finds each child by id on the new root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * One note row of the selected day, item_note_of_day.
 */
public final class ItemNoteOfDayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivNote;
    @NonNull
    public final TextView tvTitleNote;
    @NonNull
    public final TextView tvDetailNote;
    @NonNull
    public final TextView tvTimeReminder;
    @NonNull
    public final ImageView btnDelete;

    private ItemNoteOfDayBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivNote,
            @NonNull TextView tvTitleNote, @NonNull TextView tvDetailNote,
            @NonNull TextView tvTimeReminder, @NonNull ImageView btnDelete) {
        this.rootLayout = rootLayout;
        this.ivNote = ivNote;
        this.tvTitleNote = tvTitleNote;
        this.tvDetailNote = tvDetailNote;
        this.tvTimeReminder = tvTimeReminder;
        this.btnDelete = btnDelete;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemNoteOfDayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is the row's own LinearLayout. Passing
        // attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_note_of_day, parent, false);
        if (attachToParent) parent.addView(root);
        // The six lookups fill the constructor parameters in order, and each found view takes its
        // parameter's type. The root must be a LinearLayout, or the cast throws.
        return new ItemNoteOfDayBinding((LinearLayout) root, root.findViewById(R.id.ivNote),
                root.findViewById(R.id.tvTitleNote), root.findViewById(R.id.tvDetailNote),
                root.findViewById(R.id.tvTimeReminder), root.findViewById(R.id.btnDelete));
    }
}
