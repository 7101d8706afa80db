/*
 * View binding for a diary history row. inflate creates the row, optionally attaches it to the
 * parent, and looks up four child views by id to build the binding. getRoot returns the
 * ConstraintLayout root, so the layout's root view must be a ConstraintLayout for the cast to
 * succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.babymon.pregnancy.tracker.apps.R;

public final class ItemDiaryBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View divider;


    public ItemDiaryBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
                             @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull View divider) {
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates item_diary_history: btnDel, tvDiaryTitle, tvTimestamp and divider. */
    @NonNull
    public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added afterwards. This lets the parent supply layout
        // parameters while attachToParent alone decides whether the row is added.
        View root = inflater.inflate(R.layout.item_diary_history, parent, false);
        if (attachToParent) parent.addView(root);
        // btnDel lands in imageView and tvTimestamp in subtitleView. Each lookup's generic return
        // type takes the matching constructor parameter type.
        return new ItemDiaryBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.btnDel),
                ViewBindings.findChildViewById(root, R.id.tvDiaryTitle),
                ViewBindings.findChildViewById(root, R.id.tvTimestamp),
                ViewBindings.findChildViewById(root, R.id.divider));
    }
}
