/*
 * Holds three untyped values and serves two unrelated callbacks, each casting the values to its
 * own types. invoke forwards them with the listener to a_2.F, and onClick forwards them with the
 * clicked item and view to c_2.a. A caller must supply the types that the callback in use expects,
 * or the casts throw ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.o_2;

public final class d0 implements p_2.a_2, d_2.a_2  {
   public final Object c;
   public final Object d;
   public final Object e;
   public d0(Object first, Object second, Object third) {
      this.c = first;
      this.d = second;
      this.e = third;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.F((b_2.a_2)this.c, (com.applovin.exoplayer2.v_2)this.d, (h_2)this.e, (b_2)listener);
   }

   @Override
   public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 networkItem, c_2 view) {
      com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2)this.c, (o_2)this.d, (com.applovin.impl.mediation.debugger.b.a.a_2)this.e, networkItem, view);
   }
}
