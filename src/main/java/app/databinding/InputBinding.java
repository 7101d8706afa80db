/*
 * Wraps the item_add_item layout in a view binding that holds its LinearLayout root, a clear
 * button and a text input. inflate builds the tree, attaches it to the parent on request, and
 * looks up the two children by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.babymon.pregnancy.tracker.apps.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageButton btnClear;

    @NonNull
    public final TextInputEditText edtInput;

    public InputBinding(@NonNull LinearLayout rootLayout, @NonNull ImageButton btnClear, @NonNull TextInputEditText edtInput
    ) {
        this.rootLayout = rootLayout;
        this.btnClear = btnClear;
        this.edtInput = edtInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }


    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the root's layout params
        // without adding the view. The next step adds it only when attachToParent is set and
        // parent is non-null.
        View root = inflater.inflate(R.layout.item_add_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new InputBinding((LinearLayout) root, root.findViewById(R.id.btnClear), root.findViewById(R.id.edtInput));
    }
}
