/*
 * Handles a picker selection for the menstrual-cycle screen by showing the chosen number, storing
 * it on the fragment and refreshing the button.
 */
package com.applovin.exoplayer2.a;

import app.databinding.FragmentMenstrualCycleBinding;
import app.onboarding.MenstrualCycleFragment;

/* Left out: ExoPlayer's internals, for the listener branch below.
import com.applovin.exoplayer2.l.p_2;
*/
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class v_2 implements NumberPicker.OnValueSelectedListener {
    /**
     * The first value is the screen's binding and the second is its fragment. onValueSelected
     * casts them in that order, so swapping the constructor arguments fails with a
     * ClassCastException.
     */
    public final Object c;
    public final Object d;

    public v_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override // com.example.android.pregnacytracker.custom.timePicker.NumberPicker.OnValueSelectedListener
    public final void onValueSelected(int value) {
        FragmentMenstrualCycleBinding fragmentMenstrualCycleBinding = (FragmentMenstrualCycleBinding) this.c;
        MenstrualCycleFragment menstrualCycleFragment = (MenstrualCycleFragment) this.d;
        Intrinsics.checkNotNullParameter(fragmentMenstrualCycleBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(menstrualCycleFragment, "this$0");
        // The value is stored in prolongedPeriodDays before updateButtonAlpha runs, so that call
        // comes after the new count is in place.
        fragmentMenstrualCycleBinding.tvProlongedPeriod.setText(String.valueOf(value));
        menstrualCycleFragment.prolongedPeriodDays = value;
        menstrualCycleFragment.updateButtonAlpha();
    }

    /* Left out: ExoPlayer's internals.
    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.x((b_2.a_2) this.c, (Exception) this.d, (b_2) listener);
    }
    */
}
