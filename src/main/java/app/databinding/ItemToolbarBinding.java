/*
 * Holds a toolbar row made of a ConstraintLayout root, one ImageButton and title and subtitle
 * TextViews. The constructor stores them and getRoot() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemToolbarBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // views
    @NonNull
    public final android.widget.ImageButton button;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;


    /**
     * titleText and subtitleText share a type, so only the argument order decides which text shows
     * where.
     */
    public ItemToolbarBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull android.widget.ImageButton button, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
