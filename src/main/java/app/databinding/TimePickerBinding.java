package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import androidx.viewbinding.ViewBinding;

/**
 * View binding holding a ConstraintLayout root and three NumberPicker views.
 */
public final class TimePickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final NumberPicker lockRenterMinutePicker;

    public TimePickerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker, @NonNull NumberPicker amPmPicker
    ) {
        this.constraintLayout = constraintLayout;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        // The amPmPicker argument is stored in lockRenterMinutePicker. Callers reach that picker
        // through this field name.
        this.lockRenterMinutePicker = amPmPicker;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return constraintLayout;
    }

}
