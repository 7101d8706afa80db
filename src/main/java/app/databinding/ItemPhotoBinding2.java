/*
 * Holds one photo row: a ConstraintLayout root with an ImageView and title and date TextViews,
 * stored by the constructor. getRoot() returns the root for use as an item view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemPhotoBinding2 implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // views
    @NonNull
    public final android.widget.ImageView photoView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;


    /**
     * titleText and dateText are both TextViews, so swapping them compiles.
     */
    public ItemPhotoBinding2(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.ImageView photoView, @NonNull TextView titleText, @NonNull TextView dateText) {
        this.root = root;
        this.photoView = photoView;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
