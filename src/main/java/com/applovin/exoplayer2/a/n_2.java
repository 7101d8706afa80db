package com.applovin.exoplayer2.a;

/* Left out: ExoPlayer's internals, for the listener branch below.
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p_2;
*/
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import app.databinding.FragmentMenstrualCycleBinding;
import app.onboarding.MenstrualCycleFragment;

/**
 * Holder for two interfaces. c and d are cast differently in each method.
 */
public final class n_2 implements NumberPicker.OnValueSelectedListener {
   public final Object c;
   public final Object d;
   public n_2(Object first, Object second) {
      this.c = first;
      this.d = second;
   }

   /* Left out: ExoPlayer's internals.
   @Override
   public final void invoke(Object listener) {
      a_2.g0((b_2.a_2)this.c, (ak)this.d, (b_2)listener);
   }
   */

   @Override
   public final void onValueSelected(int newVal) {
      FragmentMenstrualCycleBinding binding = (FragmentMenstrualCycleBinding)this.c;
      MenstrualCycleFragment fragment = (MenstrualCycleFragment)this.d;
      // newVal is shown as plain decimal text and stored in cycleLength. Both happen before
      // updateButtonAlpha, so the alpha reflects the new length.
      binding.tvMenstrualCycle.setText(String.valueOf(newVal));
      fragment.cycleLength = newVal;
      fragment.updateButtonAlpha();
   }
}
