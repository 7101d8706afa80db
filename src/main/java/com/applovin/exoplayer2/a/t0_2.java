/*
 * Holds two untyped values whose meaning depends on which interface is called. As a SyncGuard
 * section they are an uploader and a log-source-to-count map, and as a listener callback they are
 * a time value and an e_2.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

import java.util.Map;
import java.util.Set;

import metrics.DroppedEvent;

import sync.SyncGuard;

import upload.EventUploader;

public final class t0_2 implements p_2.a_2, SyncGuard.Section {
    public final Object c;
    public final Object d;

    public t0_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override // sync.SyncGuard.Section
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.c;
        Map counts = (Map) this.d;
        // Calling getClass fails with a NullPointerException before the loop when the uploader is
        // null.
        uploader.getClass();
        // Every entry is recorded with the same reason, its Integer count widened to long. An
        // empty map records nothing, and execute always returns null.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            long count = ((Integer) entry.getValue()).intValue();
            DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
            String logSource = (String) entry.getKey();
            uploader.metricsStore.recordDroppedEvent(count, reason, logSource);
        }
        return null;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.j0((b_2.a_2) this.c, (e_2) this.d, (b_2) listener);
    }
}
