package app.datepicker;

import app.databinding.FragmentMenstrualCycleBinding;
import app.onboarding.MenstrualCycleFragment;

import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two callbacks, and first and second hold different types for each; each
 * method's casts assume its own pair.
 */
public final class DatePickerListener implements NumberPicker.OnValueSelectedListener {
    public final Object first;
    public final Object second;

    public DatePickerListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onValueSelected(int position) {
        MenstrualCycleFragment fragment = (MenstrualCycleFragment) this.first;
        FragmentMenstrualCycleBinding binding = (FragmentMenstrualCycleBinding) this.second;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The index is stored before the label changes and before onDateSelected runs.
        fragment.dateIndex = position;
        // position must be a valid index into fragment.dates, or get throws.
        long time = fragment.dates.get(position).getTime();
        // Zero-padded day, month and four-digit year, in the default locale.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Long.valueOf(time));
        Intrinsics.checkNotNullExpressionValue(date, "dateFormat.format(time)");
        binding.tvTheFirstDayOfTheCycle.setText(date);
        fragment.updateButtonAlpha();
    }

    /* Left out: ExoPlayer's internals.
    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.E((com.applovin.exoplayer2.a.b_2.a_2) this.first, (String) this.second,
                (com.applovin.exoplayer2.a.b_2) obj);
    }
    */
}
