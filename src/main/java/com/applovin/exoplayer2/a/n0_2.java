/*
 * Serves two callbacks over three untyped fields. invoke forwards them, as an event time, load
 * info and load data, to a_2.J. onValueSelected treats them as a note binding, the NoteAddFragment
 * and a time picker binding. It rebuilds the note's date label from the day picker's date, the
 * selected value and the minute picker's value, then calls uncheckReminderIfPast.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.databinding.AddNoteBinding;
import app.databinding.TimePickerBinding;
import app.pregnancy.helpers.DateUtilsKt;
import app.home.NoteAddFragment;

public final class n0_2 implements p_2.a_2, NumberPicker.OnValueSelectedListener {
   public final Object c;
   public final Object d;
   public final Object e;
   public n0_2(Object first, Object second, Object third) {
      this.c = first;
      this.d = second;
      this.e = third;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.J((b_2.a_2)this.c, (com.applovin.exoplayer2.h.j_2)this.d, (com.applovin.exoplayer2.h.m_2)this.e, (b_2)listener);
   }

   @Override
   public final void onValueSelected(int newVal) {
      AddNoteBinding noteBinding = (AddNoteBinding)this.c;
      NoteAddFragment fragment = (NoteAddFragment)this.d;
      TimePickerBinding pickerBinding = (TimePickerBinding)this.e;
      String format = fragment.getResources().getString(R.string.date_format);
      Object[] args = new Object[3];
      ArrayList list = fragment.dateArray;
      // The day picker's value indexes dateArray, so it must stay within that list's bounds.
      Date date = (Date)list.get(pickerBinding.dayPicker.getValue());
      String dateText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
      args[0] = dateText;
      // The selected value fills the middle slot, between the date and the minutes. Both numbers
      // pass through formatTimeUnit.
      args[1] = DateUtilsKt.formatTimeUnit(newVal);
      args[2] = DateUtilsKt.formatTimeUnit(pickerBinding.minutePicker.getValue());
      // Arrays.copyOf makes a same-length copy that serves as the varargs array, so the format
      // receives the three values in order.
      String text = String.format(format, Arrays.copyOf(args, 3));
      noteBinding.tvDate.setText(text);
      fragment.uncheckReminderIfPast();
   }
}
