/*
 * Holds the views of a photo item, all passed in already found by the caller. getRoot hands back
 * the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemPhotoBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView textView;


    /**
     * No lookups happen here, so the caller must already have located each child view.
     */
    public ItemPhotoBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The root is returned as a plain View, as the ViewBinding interface requires.
        return this.root;
    }
}
