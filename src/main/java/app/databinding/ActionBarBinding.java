/*
 * Keeps typed references to the views of an action bar layout so callers reach them without
 * repeated lookups. The root is a ConstraintLayout, which getRoot returns for attaching to a
 * window or parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Each view is stored exactly as passed; nothing is looked up or checked here, so all five
     * must come from the same inflated layout.
     */
    public ActionBarBinding(@NonNull ConstraintLayout layout, @NonNull ImageButton backButton,
            @NonNull View divider, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootLayout = layout;
        this.backButton = backButton;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
