package com.applovin.exoplayer2.a;

import app.databinding.FragmentMenstrualCycleBinding;
import app.onboarding.MenstrualCycleFragment;

import com.applovin.exoplayer2.l.p_2;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import runtime.Intrinsics;

public final class v_2 implements p_2.a_2, NumberPicker.ValueChangeListener {
    public final Object c;
    public final Object d;

    public v_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override // com.example.android.pregnacytracker.custom.timePicker.NumberPicker.ValueChangeListener
    public final void onValueChange(int value) {
        FragmentMenstrualCycleBinding fragmentMenstrualCycleBinding = (FragmentMenstrualCycleBinding) this.c;
        MenstrualCycleFragment menstrualCycleFragment = (MenstrualCycleFragment) this.d;
        int defaultSelection = MenstrualCycleFragment.DEFAULT_SELECTION;
        Intrinsics.e(fragmentMenstrualCycleBinding, "$this_apply");
        Intrinsics.e(menstrualCycleFragment, "this$0");
        fragmentMenstrualCycleBinding.valueText.setText(String.valueOf(value));
        menstrualCycleFragment.prolongedPeriodDays = value;
        menstrualCycleFragment.updateButtonAlpha();
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.x((b_2.a_2) this.c, (Exception) this.d, (b_2) listener);
    }
}
