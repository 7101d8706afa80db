/*
 * Forwards a stored event time and boolean with the listener to a_2.Y when the type code c is 0,
 * and to a_2.i for any other code.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class q_2 implements p_2.a_2 {

   public final int c;
   public final b_2.a_2 d;
   public final boolean e;

   public q_2(b_2.a_2 eventTime, boolean enabled, int type) {
      this.c = type;
      this.d = eventTime;
      this.e = enabled;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {

         case 0:
            a_2.Y(this.d, this.e, (b_2)listener);
            break;
         default:
            a_2.i(this.d, this.e, (b_2)listener);

      }


   }
}
