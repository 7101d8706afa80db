/*
 * Holds the views of a list row with a divider, check box, icon and title, found by id under a
 * ConstraintLayout root. inflate() creates the row and hands it to bind(), which looks up each
 * child once so callers can reuse the fields instead of calling findViewById again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class CheckboxItemBinding  implements ViewBinding{

    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    public CheckboxItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull CheckBox checkBox, @NonNull ImageView iconView, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleText = titleText;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the inflater build layout
        // params from it; the row is only added when attachToParent is true, and in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_posts_src, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxItemBinding bind(@NonNull View root) {
        // root must be a ConstraintLayout or the cast throws, and an id missing from the layout
        // makes findViewById return null for that field; arguments follow the constructor order of
        // root, divider, check box, icon, title.
        return new CheckboxItemBinding((ConstraintLayout) root, root.findViewById(R.id.divider),
                root.findViewById(R.id.checkBox), root.findViewById(R.id.iconView), root.findViewById(R.id.titleText));
    }
}
