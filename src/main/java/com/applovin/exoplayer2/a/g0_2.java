package com.applovin.exoplayer2.a;

import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;
/* Left out: ExoPlayer's and Crashlytics' internals, for the branches below.
import android.util.Log;

import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;

import crashlytics.NativeComponent;
import crashlytics.NativeComponentHolder;

import inject.ComponentProvider;
import inject.LazyComponent;
*/

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.onboarding.MenstrualCycleFragment;

/**
 * Single-field holder. c is cast to a different type in each interface method, so it must match
 * the method that will be called.
 */
public final class g0_2 implements NumberPicker.Formatter {
   public final Object c;
   public g0_2(Object first) {
      this.c = first;
   }

   @Override
   public final String format(int value) {
      MenstrualCycleFragment fragment = (MenstrualCycleFragment)this.c;
      // value indexes dateArray directly, and anything outside its range throws.
      Object item = fragment.dates.get(value);
      Date d = (Date)item;
      // Builds a new formatter on every call, using the default locale. The pattern gives a
      // two-digit day, the full month name and a four-digit year.
      String text = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(d);
      return text;
   }

   /* Left out: ExoPlayer's and Crashlytics' internals.
   @Override
   public final void invoke(Object listener) {
      a_2.c0((b_2.a_2)this.c, (b_2)listener);
   }

   @Override
   public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
      com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2)this.c, (k_2)buffer);
   }

   @Override
   public final void onReady(ComponentProvider provider) {
      NativeComponentHolder holder = (NativeComponentHolder)this.c;
      // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for that
      // tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
      }

      NativeComponent component = (NativeComponent)provider.get();
      // Stores the component in the holder once the provider reports ready.
      holder.nativeComponent.set(component);
   }
   */
}
