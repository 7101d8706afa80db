/*
 * Handles the click on the menstrual-cycle step. When the cycle-length, period-length and
 * prolonged-days fields all hold text, it derives a timestamp from the selected date and the
 * fragment's cycle numbers. It sends that timestamp and the two numbers to the view model, then
 * runs the fragment's onContinue callback if set.
 */
package app.onboarding;

import android.view.View;

import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import app.databinding.FragmentMenstrualCycleBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DueDateClickListener implements View.OnClickListener {
    public final FragmentMenstrualCycleBinding binding;
    public final MenstrualCycleFragment fragment;

    public DueDateClickListener(FragmentMenstrualCycleBinding fragmentMenstrualCycleBinding, MenstrualCycleFragment menstrualCycleFragment) {
        this.binding = fragmentMenstrualCycleBinding;
        this.fragment = menstrualCycleFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentMenstrualCycleBinding fragmentMenstrualCycleBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentMenstrualCycleBinding, "$this_apply");
        MenstrualCycleFragment menstrualCycleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(menstrualCycleFragment, "this$0");
        // Empty text in any of the three fields ends the click without saving. The first two
        // checks return at once; the third clears allFilled.
        boolean allFilled = true;
        if (!(fragmentMenstrualCycleBinding.etCycleLength.getText().toString().length() > 0)) {
            return;
        }
        if (!(fragmentMenstrualCycleBinding.etPeriodLength.getText().toString().length() > 0)) {
            return;
        }
        if (fragmentMenstrualCycleBinding.etProlongedDays.getText().toString().length() <= 0) {
            allFilled = false;
        }
        if (allFilled) {
            // The fields are only checked for text. The numbers used below come from the
            // fragment's cycleLength and prolongedPeriodDays fields, not from parsing the text,
            // and the date is the entry of dates at dateIndex.
            Object obj = menstrualCycleFragment.dates.get(menstrualCycleFragment.dateIndex);
            Intrinsics.checkNotNullExpressionValue(obj, "dateArray[selectedDayOfCyclePosition]");
            Date date = (Date) obj;
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // Field 6 is Calendar.DAY_OF_YEAR
            instance.add(6, (menstrualCycleFragment.cycleLength - menstrualCycleFragment.prolongedPeriodDays) - 7);
            long timeInMillis = instance.getTimeInMillis();
            // The null arguments keep the stored profile's values.
            ((MomScreenViewModel) menstrualCycleFragment.viewModel.getValue()).launchSettingsUpdate(null, null, null, Long.valueOf(timeInMillis), null, menstrualCycleFragment.cycleLength, menstrualCycleFragment.prolongedPeriodDays);
            Function0<Unit> function0 = menstrualCycleFragment.onContinue;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
