/*
 * Holds two untyped values plus a kind. As an EventHub listener it fans each event out to two
 * listeners, and as a player-listener callback the kind picks a helper.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

import events.Event;
import events.EventHub;

public final class z0_2 implements p_2.a_2, EventHub.Listener {
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * The constructor takes first, kind, second, while the fields are stored as kind, first,
     * second.
     */
    public z0_2(Object first, int kind, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override // events.EventHub.Listener
    public final void onEvent(Event event) {
        EventHub.Listener firstListener = (EventHub.Listener) this.d;
        EventHub.Listener secondListener = (EventHub.Listener) this.e;
        // The first listener always runs before the second. If the first throws, the second never
        // sees the event.
        firstListener.onEvent(event);
        secondListener.onEvent(event);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        // Kind 0 passes the second value as an Exception to a_2.T. Any other kind passes it as an
        // an.a_2 to a_2.u.
        switch (kind) {
            case 0:
                a_2.T((b_2.a_2) first, (Exception) second, (b_2) listener);
                return;
            default:
                a_2.u((b_2.a_2) first, (an.a_2) second, (b_2) listener);
                return;
        }
    }
}
