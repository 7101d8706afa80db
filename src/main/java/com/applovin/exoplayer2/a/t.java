/*
 * Builds a listener callback that carries a time value, info and data, and replays them against
 * each listener it is given.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.p_2;

public final class t implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final j_2 e;
    public final com.applovin.exoplayer2.h.m_2 f;

    public t(b_2.a_2 time, j_2 info, com.applovin.exoplayer2.h.m_2 data, int kind) {
        this.c = kind;
        this.d = time;
        this.e = info;
        this.f = data;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        int kind = this.c;
        j_2 info = this.e;
        b_2.a_2 time = this.d;
        com.applovin.exoplayer2.h.m_2 data = this.f;
        // Kind 0 routes to a_2.r and any other kind routes to a_2.L. Both receive the same three
        // stored values plus the listener cast to b_2.
        switch (kind) {
            case 0:
                a_2.r(time, info, data, (b_2) listener);
                return;
            default:
                a_2.L(time, info, data, (b_2) listener);
                return;
        }
    }
}
