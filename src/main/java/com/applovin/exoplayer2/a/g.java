/*
 * Serves two callbacks over fields c, d and e. In invoke, c picks which static helper receives d,
 * e and the listener. In onValueSelected, d and e are a DueDateFragment and its binding. A picked
 * value becomes the selected index, its date is shown and saved as the mother's start date, and
 * the due date is recomputed and shown before the fragment refreshes.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import java.util.ArrayList;
import java.util.Date;

import app.databinding.WeightSummaryBinding;
import app.health.MotherProfile;
import app.pregnancy.helpers.AppPreferences;
import app.pregnancy.helpers.DateUtilsKt;
import onboarding.DueDateFragment;

public final class g implements p_2.a_2, NumberPicker.OnValueSelectedListener {
   public final int c;
   public final Object d;
   public final Object e;

   /**
    * The type code is the middle argument but is stored in c, while the two objects go to d and e.
    */
   public g(Object first, int type, Object second) {
      this.c = type;
      this.d = first;
      this.e = second;
   }

   // c selects which listener callback is dispatched.
   @Override
   public final void invoke(Object listener) {
      // Only 0 selects V; any other code, including a negative one, goes to h0.
      switch(this.c){
         case 0:
         a_2.V((b_2.a_2)this.d, (ac_2)this.e, (b_2)listener);
         return;
         default:
         a_2.h0((b_2.a_2)this.d, (com.applovin.exoplayer2.h.m_2)this.e, (b_2)listener);
         return;
      }
   }

   @Override
   public final void onValueSelected(int newVal) {
      DueDateFragment fragment = (DueDateFragment)this.d;
      WeightSummaryBinding binding = (WeightSummaryBinding)this.e;
      fragment.selectedIndex = newVal;
      ArrayList<Date> dates = fragment.dates;
      // newVal indexes dates directly, so it must lie between 0 and dates.size() - 1.
      String startText = fragment.formatDate(dates.get(newVal).getTime());
      binding.tvStartDate.setText(startText);
      AppPreferences preferences = fragment.preferenceHelper;
      MotherProfile mom = preferences.getMom();
      mom.setStartDate(dates.get(newVal).getTime());
      // Set before calculateDueDateMillis reads mom, so the due date uses both the new start date
      // and this cycle value.
      mom.setMenstrualCycle(-1);
      String dueText = fragment.formatDate(DateUtilsKt.calculateDueDateMillis(mom));
      binding.tvDueDate.setText(dueText);
      fragment.refresh();
   }
}
