package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One checkbox row. The constructor order is root, divider, checkBox, iconView, titleText. divider
 * is typed as a plain View, so any view fits that slot.
 */
public final class CheckboxItemBinding  implements ViewBinding{

    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    public CheckboxItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull CheckBox checkBox, @NonNull ImageView iconView, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleText = titleText;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
