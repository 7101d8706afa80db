/*
 * Holds the views of a layout whose root is a RadioGroup containing a second RadioGroup and three
 * radio buttons, all supplied by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final RadioGroup rootLayout;
    @NonNull
    public final RadioGroup secondGroup;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;

    /**
     * The root and secondGroup share a type, as do the three buttons, so argument order alone
     * decides which field gets which view.
     */
    public RadioGroupBinding(@NonNull RadioGroup layout, @NonNull RadioGroup secondGroup,
            @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
            @NonNull RadioButton thirdRadio) {
        this.rootLayout = layout;
        this.secondGroup = secondGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
