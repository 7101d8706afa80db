package com.applovin.exoplayer2.a;

import androidx.activity.result.ActivityResultCallback;

import app.playback.BasePlayingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single-field holder (the app's branch; the library ones are left out).
 */
public final class r implements ActivityResultCallback<Boolean> {
    public final Object c;

    public r(Object target) {
        this.c = target;
    }

    @Override
    public final void onActivityResult(Boolean value) {
        BasePlayingActivity basePlayingActivity = (BasePlayingActivity) this.c;
        Boolean result = (Boolean) value;
        Intrinsics.checkNotNullParameter(basePlayingActivity, "this$0");
    }
}
