/*
 * Carries an event time, an int and two longs, and forwards them with the listener to one of two
 * static helpers chosen by the type code c.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class m_2 implements p_2.a_2{
   public final int c;
   public final b_2.a_2 d;
   public final int e;
   public final long f;
   public final long g;

   public m_2(b_2.a_2 eventTime, int value, long first, long second, int type) {
      this.c = type;
      this.d = eventTime;
      this.e = value;
      this.f = first;
      this.g = second;
   }

   @Override
   public final void invoke(Object listener) {
      // Type 0 calls D; every other value calls a0.
      switch(this.c) {
         case 0:
            a_2.D(this.d, this.e, this.f, this.g, (b_2)listener);
            break;
         default:
            a_2.a0(this.d, this.e, this.f, this.g, (b_2)listener);
      }

   }
}
