/*
 * Wraps an already inflated date and time dialog in a view binding with day, hour and minute
 * number pickers, and sets the upper bounds of the hour and minute pickers when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.babymon.pregnancy.tracker.apps.R;

import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import androidx.viewbinding.ViewBinding;

public final class TimePickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final NumberPicker datePicker;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    /**
     * Fields take the pickers by position, not by parameter name: the first goes to datePicker,
     * the second to hourPicker and the third to minutePicker. That is the order in which bind
     * passes the views with ids datePicker, hourPicker and minutePicker.
     */
    public TimePickerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker, @NonNull NumberPicker amPmPicker
    ) {
        this.constraintLayout = constraintLayout;
        this.datePicker = hourPicker;
        this.hourPicker = minutePicker;
        // The pickers are the day, the hour and the minute of custom_dialog_choose_date.
        this.minutePicker = amPmPicker;
    }

    @NonNull
    public static TimePickerBinding bind(@NonNull View root) {
        // root must be a ConstraintLayout for the cast to succeed.
        TimePickerBinding binding = new TimePickerBinding((ConstraintLayout) root, root.findViewById(R.id.datePicker),
                root.findViewById(R.id.hourPicker), root.findViewById(R.id.minutePicker));
        // The layout's ranges: hours 0..23, minutes 0..59.
        binding.hourPicker.setMaxValue(23);
        binding.minutePicker.setMaxValue(59);
        return binding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return constraintLayout;
    }

}
