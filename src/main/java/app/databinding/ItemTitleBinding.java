/*
 * Holds a title row's root ConstraintLayout and its title text view; getRoot() returns the same
 * root stored by the constructor, which is the view callers attach.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTitleBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final ConstraintLayout root;

    public ItemTitleBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
