/*
 * Binds the custom_dialog_choose_number layout, which holds a NumberPicker inside a
 * ConstraintLayout root. inflate builds the view with no parent and checks that the picker exists
 * before wrapping it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CycleDayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NumberPicker numberPicker;

    public CycleDayBinding(@NonNull ConstraintLayout layout, @NonNull NumberPicker numberPicker) {
        this.rootLayout = layout;
        this.numberPicker = numberPicker;
    }

    @NonNull
    public static CycleDayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from the XML are not turned into layout
        // params.
        View root = inflater.inflate(R.layout.custom_dialog_choose_number, null, false);
        NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(root, R.id.numberPicker);
        if (picker == null) {
            // getResourceName gives the full name in the form package:id/numberPicker, so the
            // exception message states exactly which view was missing.
            String missingId = root.getResources().getResourceName(R.id.numberPicker);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CycleDayBinding((ConstraintLayout) root, picker);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
