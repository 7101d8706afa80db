package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the card's root layout and its three text views. getRoot returns the root layout.
 */
public final class TextCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    /**
     * Parameters are taken by position, so callers must pass the text views in title, subtitle,
     * action order.
     */
    public TextCardBinding(@NonNull ConstraintLayout layout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView actionText) {
        this.rootLayout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
