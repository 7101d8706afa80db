package com.applovin.exoplayer2.a;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adapter.DiaryImageAdapter;
import app.home.DiaryAddFragment;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * The diary screen's camera result (the app's branch; the library ones are left out).
 */
public final class v0_2 implements ActivityResultCallback<ActivityResult> {
    public final Object c;

    public v0_2(Object target) {
        this.c = target;
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        DiaryAddFragment diaryAddFragment = (DiaryAddFragment) this.c;
        ActivityResult result = value;
        Intrinsics.checkNotNullParameter(diaryAddFragment, "this$0");
        if (result.getResultCode() != -1) {
            return;
        }
        try {
            Logger.INSTANCE.getForest().log(String.valueOf(diaryAddFragment.getPhotoUri()));
            Uri uri = diaryAddFragment.getPhotoUri();
            if (uri == null) {
                return;
            }
            DiaryImageAdapter adapter = diaryAddFragment.getAdapter();
            String path = uri.toString();
            Intrinsics.checkNotNullExpressionValue(path, "it.toString()");
            adapter.getItems().add(path);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
