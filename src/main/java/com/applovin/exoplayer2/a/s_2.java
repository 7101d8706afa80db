/*
 * Adapts one object to four unrelated callback interfaces, and the type value given at
 * construction matters only in fromBundle. Each interface method forwards to a static helper, and
 * apply is the one that uses its argument itself.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p_2;

import eventstore.EventStore;

import java.util.Map;

public final class s_2 implements p_2.b_2, g_2.a_2, l_2, EventStore.Transform {
    public final int c;

    public s_2(int type) {
        this.c = type;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * The argument must be a Cursor. The result is the boxed boolean from moveToNext, so false
     * means the cursor had no further row.
     */
    @Override // eventstore.EventStore.Transform
    public final Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a_2.e();
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        // Type 1 restores through ba_2.a_2.b, and every other type value, including 0, falls to
        // i.a_2.b.
        switch (this.c) {
            case 1:
                return ba_2.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.i0((b_2) listener, flags);
    }
}
