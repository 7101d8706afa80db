package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the enter-info layout. getRoot() returns rootScroll, not rootLayout.
 */
public final class FragmentEnterInfoBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final NestedScrollView rootScroll;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * rootScroll and contentScroll share a type, as do titleText and the three labels. Callers
     * must keep this exact order, since a swap still compiles.
     */
    public FragmentEnterInfoBinding(@NonNull NestedScrollView rootScroll, @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView contentScroll, @NonNull RadioButton radioButton,
            @NonNull TextView titleText, @NonNull TextInputEditText inputField,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
        this.rootScroll = rootScroll;
        this.rootLayout = rootLayout;
        this.contentScroll = contentScroll;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.inputField = inputField;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return rootScroll;
    }
}
