/*
 * Wraps one object whose type depends on the callback. invoke forwards it as an event time with
 * the listener to a_2.P. execute returns the result of EventRepository.cleanUp. onActivityResult
 * casts it to a BaseViewStubFragment.
 */
package com.applovin.exoplayer2.a;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.exoplayer2.l.p_2;

import persistence.EventRepository;

import app.playback.BaseViewStubFragment;

import synchronization.SyncGuard;

public final class o0_2 implements p_2.a_2, SyncGuard.Block, ActivityResultCallback {

   public final Object c;

   public o0_2(Object first) {
      this.c = first;
   }

   @Override
   public void onActivityResult(Object isAllowed) {
      BaseViewStubFragment fragment = (BaseViewStubFragment)this.c;
      Boolean isAllowedBool = (Boolean)isAllowed;
   }

   @Override
   public void invoke(Object listener) {
      a_2.P((b_2.a_2)this.c, (b_2)listener);
   }

   @Override
   public Object execute() {
      return ((EventRepository) c).cleanUp();
   }
}
