/*
 * Value-selected listener whose kind decides what the three constructor objects are and what the
 * new value updates. Kind 0 treats the value as an index into the reminder fragment's dateArray
 * and writes a formatted date-and-time line into the note binding's tvDate. It then calls
 * uncheckReminderIfPast. Any other kind stores the value on an UpdateBabyFragment and shows a
 * combined number in tvLabel3.
 */
package app.home;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import app.databinding.AddNoteBinding;
import app.databinding.FragmentEditProfileBinding;
import app.databinding.NumberPickerDialogBinding;
import app.databinding.TimePickerBinding;
import app.pregnancy.helpers.DateUtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class PickerListener implements NumberPicker.OnValueSelectedListener {
    public final int kind;
    public final Object target;
    public final Object source;
    public final n2.a_2 binding;

    /**
     * target, source and binding are typed only by kind. A mismatched combination fails with
     * ClassCastException on the first selection.
     */
    public PickerListener(Object target, Object source, n2.a_2 binding, int i) {
        this.kind = i;
        this.target = target;
        this.source = source;
        this.binding = binding;
    }

    @Override
    public final void onValueSelected(int i) {
        int kind = this.kind;
        n2.a_2 binding = this.binding;
        Object source = this.source;
        Object target = this.target;
        int index;
        switch (kind) {
            case 0:
                AddNoteBinding noteBinding = (AddNoteBinding) target;
                ReminderTimeFragment fragment = (ReminderTimeFragment) source;
                TimePickerBinding timeBinding = (TimePickerBinding) binding;
                index = ReminderTimeFragment.UNUSED_INDEX;
                zd.j_2.e(noteBinding, "$this_apply");
                zd.j_2.e(fragment, "this$0");
                zd.j_2.e(timeBinding, "$this_apply$1");
                String string = fragment.getResources().getString(R.string.date_format);
                zd.j_2.d(string, "resources.getString(R.string.date_format)");
                Object[] objArr = new Object[3];
                ArrayList dateArray = fragment.dateArray;
                // If dateArray was never set, zd.j_2.k runs. Should that call return, throw null
                // raises NullPointerException, so the method never indexes a null list.
                if (dateArray == null) {
                    zd.j_2.k("dateArray");
                    throw null;
                }
                // i must be a valid index into dateArray, otherwise get throws
                // IndexOutOfBoundsException.
                Date date = (Date) dateArray.get(i);
                zd.j_2.e(date, "date");
                String formattedDate = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
                zd.j_2.d(formattedDate, "SimpleDateFormat(\"dd MMM\u2026etDefault()).format(date)");
                objArr[0] = formattedDate;
                objArr[1] = DateUtilsKt.padTwoDigits(timeBinding.minutePicker.getValue());
                objArr[2] = DateUtilsKt.padTwoDigits(timeBinding.amPmPicker.getValue());
                // R.string.date_format must take three arguments in this order: the dd MMMM yyyy
                // date, then the padded minutePicker value, then the padded amPmPicker value.
                String format = String.format(string, Arrays.copyOf(objArr, 3));
                zd.j_2.d(format, "format(format, *args)");
                noteBinding.tvDate.setText(format);
                fragment.uncheckReminderIfPast();
                return;
            default:
                UpdateBabyFragment babyFragment = (UpdateBabyFragment) target;
                NumberPickerDialogBinding pickerBinding = (NumberPickerDialogBinding) source;
                FragmentEditProfileBinding profileBinding = (FragmentEditProfileBinding) binding;
                index = UpdateBabyFragment.UNUSED_INDEX;
                zd.j_2.e(babyFragment, "this$0");
                zd.j_2.e(pickerBinding, "$this_apply");
                zd.j_2.e(profileBinding, "$this_apply$1");
                babyFragment.pickerIndex = i;
                // The selected value is the thousands part: pickerLeft 250 with i 3 shows 3250.
                String valueOf = String.valueOf(pickerBinding.pickerLeft.getValue() + (i * 1000));
                profileBinding.tvLabel3.setText(valueOf);
                return;
        }
    }
}
