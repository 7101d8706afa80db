/*
 * Holds a handler and a fetch time; invoke instead forwards them, as an event time and a string,
 * to a_2.c. then records a finished fetch task's outcome in the handler's metadata g. It returns
 * the same task, so later continuations see the original result or failure.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.c_2;

import fetch.ThrottledFetchException;

import java.util.Date;

public final class l0_2 implements p_2.a_2,Continuation {

   public final Object c;
   public final Object d;
   public l0_2(Object first, Object second) {
      this.c = first;
      this.d = second;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.c((b_2.a_2)this.c, (String)this.d, (b_2)listener);
   }

   @Override
   public final Object then(Task task) {
      com.google.firebase.remoteconfig.internal.b_2 handler = (com.google.firebase.remoteconfig.internal.b_2)this.c;
      Date fetchTime = (Date)this.d;
      if (task.isSuccessful()) {
         c_2 metadata = handler.g;
         // Both values go into one edit under the metadata.b lock, so the status and the time are
         // applied together.
         synchronized(metadata.b) {
            metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
         }
      } else {
         Exception exception = task.getException();
         // A failed task with no exception changes nothing. A ThrottledFetchException goes to
         // g.g(), and any other exception goes to g.f().
         if (exception != null) {
            if (exception instanceof ThrottledFetchException) {
               handler.g.g();
            } else {
               handler.g.f();
            }
         }
      }

      return task;
   }
}
