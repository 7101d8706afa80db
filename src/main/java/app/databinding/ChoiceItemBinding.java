/*
 * Binds a checklist row from item_checklist: a LinearLayout root with a close button, a check box
 * and a label. inflate creates the row and looks up its children by id, and getRoot returns the
 * row for a list or container.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.babymon.pregnancy.tracker.apps.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public final class ChoiceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final TextView labelText;

    public ChoiceItemBinding(@NonNull LinearLayout layout, @NonNull ImageButton closeButton,
            @NonNull CheckBox selectCheckBox, @NonNull TextView labelText) {
        this.rootLayout = layout;
        this.closeButton = closeButton;
        this.selectCheckBox = selectCheckBox;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent supply layout params without adding the view. The
        // view is added below only when asked and when a parent exists, so true with a null parent
        // returns an unattached row.
        View root = inflater.inflate(R.layout.item_checklist, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // findViewById results go straight into the fields, so a missing id leaves a null field
        // despite @NonNull. A root that is not a LinearLayout throws ClassCastException.
        return new ChoiceItemBinding((LinearLayout) root, root.findViewById(R.id.closeButton),
                root.findViewById(R.id.selectCheckBox), root.findViewById(R.id.labelText));
    }
}
