package com.applovin.exoplayer2.a;

import android.view.View;

/* Left out: AppLovin's ExoPlayer analytics (p_2.a_2) and datatransport's upload scheduler, not served:
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import app.keys.CoroutineLauncher;
import scheduling.UploadScheduler;
import synchronization.SyncGuard;
import transport.EventContext;
public final class q0_2 implements p_2.a_2, NumberPicker.OnValueSelectedListener, SyncGuard.Block {
*/
import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;
import com.example.android.pregnacytracker.viewModel.BabyScreenViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.home.UpdateBabyFragment;

import app.platform.PlatformUtils;

import app.viewmodel.tasks.BabyWeekUpdateTask;

/**
 * The baby-week picker's listener (the app's branch; the library ones are left out).
 */
public final class q0_2 implements NumberPicker.OnValueSelectedListener {

   public final Object c;
   public final Object d;
   public q0_2(Object first, Object second) {
      this.c = first;
      this.d = second;
   }

   @Override
   public final void onValueSelected(int newVal) {
      UpdateBabyFragment fragment = (UpdateBabyFragment)this.c;
      View picker = (NumberPicker)this.d;
      BabyScreenViewModel model = fragment.getBabyViewModel();
      // week_age_format must take a single integer argument.
      String weekText = picker.getResources().getString(R.string.week_age_format, Integer.valueOf(newVal));
      // The displayed text is updated before currentWeek is assigned.
      model.getWeekText().postSuccess(weekText);
      model = fragment.getBabyViewModel();
      model.setCurrentWeek(newVal);
      // Starts BabyWeekUpdateTask for newVal in the model's coroutine scope, so the update runs
      // asynchronously after this method returns.
      BuildersKt.launch(PlatformUtils.viewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new BabyWeekUpdateTask(fragment.getBabyViewModel(), newVal).invoke(cont));
      /* CoroutineLauncher (app/keys) is out:
      CoroutineLauncher.launchCoroutine(PlatformUtils.viewModelScope(model), null, 0, new BabyWeekUpdateTask(model, newVal, null), 3);
      */
   }

   /* Left out: the library branches.
   @Override
   public final void invoke(Object listener) {
      a_2.s((b_2.a_2)this.c, (e_2)this.d, (b_2)listener);
   }

   @Override
   public final Object execute() {
      UploadScheduler scheduler = (UploadScheduler)this.c;
      EventContext context = (EventContext)this.d;
      // Reports whether the event store still holds events for this context.
      return scheduler.eventStore.hasPendingEvents(context);
   }
   */
}
