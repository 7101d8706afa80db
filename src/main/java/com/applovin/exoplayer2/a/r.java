package com.applovin.exoplayer2.a;

import app.playback.BasePlayingActivity;

import billing.PurchasesListener;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.l.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import runtime.BooleanHolder;
import runtime.Intrinsics;

import sync.SyncGuard;

import upload.EventUploader;

public final class r implements p_2.a_2, androidx.activity.result.b_2, SyncGuard.Section, PurchasesListener {
    public final Object c;

    public r(Object target) {
        this.c = target;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object value) {
        BasePlayingActivity basePlayingActivity = (BasePlayingActivity) this.c;
        Boolean result = (Boolean) value;
        int playerState = BasePlayingActivity.DEFAULT_PLAYER_STATE;
        Intrinsics.e(basePlayingActivity, "this$0");
    }

    @Override // billing.PurchasesListener
    public final void onPurchasesUpdated(List list) {
        BooleanHolder purchased = (BooleanHolder) this.c;
        Intrinsics.d(list, "listPurchase");
        if (!((Collection) list).isEmpty()) {
            Iterator purchaseIterator = list.listIterator();
            while (purchaseIterator.hasNext()) {
                Purchase purchase = (Purchase) purchaseIterator.next();
                Iterator productIterator = ((ArrayList<String>) purchase.a()).iterator();
                while (productIterator.hasNext()) {
                    productIterator.next();
                    if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                        purchased.value = true;
                    }
                }
            }
        }
    }

    @Override // sync.SyncGuard.Section
    public final Object execute() {
        ((EventUploader) this.c).metricsStore.resetMetrics();
        return null;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.I((b_2.a_2) this.c, (b_2) listener);
    }
}
