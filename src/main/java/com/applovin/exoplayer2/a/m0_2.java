/*
 * Wraps one object used in two ways. apply treats it as an EventDatabase: it empties
 * log_event_dropped, stamps last_metrics_upload_ms with the clock's current time and returns null.
 * invoke treats it as an event time.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p_2;

import persistence.EventDatabase;

public final class m0_2 implements p_2.a_2, EventDatabase.Operation {

   public final Object c;

   public m0_2(Object first) {
      this.c = first;
   }

   @Override
   public final Object apply(Object store) {
      EventDatabase eventDatabase = (EventDatabase)this.c;
      SQLiteDatabase db = (SQLiteDatabase)store;
      db.compileStatement("DELETE FROM log_event_dropped").execute();
      // The long time is concatenated into the SQL text. With no WHERE clause, every row of
      // global_log_event_state is updated.
      db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime()).execute();
      return null;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.p((b_2.a_2)this.c, (b_2)listener);
   }
}
