/*
 * Holds two values used by two callbacks. invoke forwards them with the listener to a_2.d0. then,
 * used as a Tasks continuation, passes 0, the finished task and the map to the handler's b and
 * returns b's result as the continuation's result.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class i_2 implements p_2.a_2, Continuation {
   public final Object c;
   public final Object d;

   public i_2(Object first, Object second) {
      this.c = first;
      this.d = second;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.d0((b_2.a_2)this.c, (com.applovin.exoplayer2.g.a_2)this.d, (b_2)listener);
   }

   @Override
   public final Object then(Task task) {
      return ((com.google.firebase.remoteconfig.internal.b_2)this.c).b(0L, task, (Map)this.d);
   }
}
