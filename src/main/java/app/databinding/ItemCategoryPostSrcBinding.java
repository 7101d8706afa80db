package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemCategoryPostSrcBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;

    /**
     * Constructor order is title, list, footer, unlike the field order. Both text views share a
     * type, so swapping them compiles silently.
     */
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
}
