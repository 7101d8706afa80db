/*
 * View binding for item_category_post_src: a ConstraintLayout row with a title, an inner
 * RecyclerView and a footer text. inflate creates the row and delegates the lookup to bind, which
 * callers can also use on a view inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class ItemCategoryPostSrcBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;

    public ItemCategoryPostSrcBinding(@NonNull ConstraintLayout layout, @NonNull TextView titleText,
            @NonNull RecyclerView itemList, @NonNull TextView footerText) {
        this.rootLayout = layout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCategoryPostSrcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. When attachToParent is true, the row is
        // added afterwards, and parent must then be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_category_post_src, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryPostSrcBinding bind(@NonNull View root) {
        // The root must be a ConstraintLayout. The children are taken from findViewById without a
        // null check.
        return new ItemCategoryPostSrcBinding((ConstraintLayout) root, root.findViewById(R.id.titleText),
                root.findViewById(R.id.itemList), root.findViewById(R.id.footerText));
    }
}
