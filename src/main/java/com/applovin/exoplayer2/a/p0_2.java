package com.applovin.exoplayer2.a;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.applovin.exoplayer2.l.p_2;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import components.ComponentLookup;
import components.InstanceFactory;

import functions.UnaryFunction;

import logging.DroppedEvent;

import persistence.EventDatabase;

import app.playback.BaseActivity;

/**
 * Single-field holder for five interfaces. c is cast differently in each method.
 */
public final class p0_2 implements p_2.a_2, ActivityResultCallback, NumberPicker.OnValueSelectedListener, EventDatabase.Operation, InstanceFactory {

   public final Object c;

   public p0_2(Object first) {
      this.c = first;
   }

   @Override
   public Object apply(Object cursor) {
      EventDatabase eventDatabase = (EventDatabase)this.c;
      Cursor rows = (Cursor)cursor;
      // Column 0 must hold the event number and column 1 the payload. Every row read is recorded
      // as dropped with reason MESSAGE_TOO_OLD.
      while(rows.moveToNext()) {
         int eventNumber = rows.getInt(0);
         String payload = rows.getString(1);
         eventDatabase.recordLogEventDropped(eventNumber, DroppedEvent.Reason.MESSAGE_TOO_OLD, payload);
      }

      return null;
   }

   @Override
   public void onActivityResult(Object result) {
      BaseActivity activity = (BaseActivity)this.c;
      ActivityResult activityResult = (ActivityResult)result;
   }

   @Override
   public void onValueSelected(int k) {
      UnaryFunction onSelected = (UnaryFunction)this.c;
      // k is boxed to Integer before being handed to the function.
      onSelected.invoke(k);
   }

   @Override
   public Object create(ComponentLookup container) {
      // Returns the same stored object on every call, so every lookup shares one instance.
      return c;
   }

   @Override
   public void invoke(Object listener) {
      a_2.m((b_2.a_2)this.c, (b_2)listener);
   }
}
