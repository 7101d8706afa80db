package com.applovin.exoplayer2.a;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import kotlin.jvm.functions.Function1;

import app.playback.BaseActivity;

/**
 * Single-field holder for two interfaces (the app's branches; the library ones are left out). c is cast differently in each method.
 */
public final class p0_2 implements ActivityResultCallback<ActivityResult>, NumberPicker.OnValueSelectedListener {

   public final Object c;

   public p0_2(Object first) {
      this.c = first;
   }

   @Override
   public void onActivityResult(ActivityResult result) {
      BaseActivity activity = (BaseActivity)this.c;
      ActivityResult activityResult = (ActivityResult)result;
   }

   @Override
   public void onValueSelected(int k) {
      Function1 onSelected = (Function1)this.c;
      // k is boxed to Integer before being handed to the function.
      onSelected.invoke(k);
   }
}
