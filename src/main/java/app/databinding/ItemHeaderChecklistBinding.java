/*
 * Holds one checklist header row: an indicator view, a title and a drop-down arrow inside a
 * LinearLayout. inflate creates it from item_header_checklist and fills the fields with
 * findViewById lookups on the new root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * A checklist phase header: indicator, title and drop-down arrow.
 */
public final class ItemHeaderChecklistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View indicator;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final ImageView ivDropDown;

    public ItemHeaderChecklistBinding(@NonNull LinearLayout rootLayout, @NonNull View indicator,
            @NonNull TextView tvHeader, @NonNull ImageView ivDropDown) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.tvHeader = tvHeader;
        this.ivDropDown = ivDropDown;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout typed as a plain View; callers that need the layout type use
        // rootLayout.
        return rootLayout;
    }

    @NonNull
    public static ItemHeaderChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_header_checklist, parent, false);
        // Inflated without attaching, so root is the row itself. Attaching needs a non-null
        // parent.
        if (attachToParent) parent.addView(root);
        // findViewById searches the root and all its descendants, and each result takes the type
        // of its constructor parameter.
        return new ItemHeaderChecklistBinding((LinearLayout) root, root.findViewById(R.id.indicator),
                root.findViewById(R.id.tvHeader), root.findViewById(R.id.ivDropDown));
    }
}
