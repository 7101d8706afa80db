/*
 * Wraps a single target whose type depends on the interface being called. As an activity-result
 * callback it adds the captured photo to a fragment's adapter. As a crumb source it registers
 * handlers with a proxy. As a Task continuation it turns a report-enqueue task into a Boolean and
 * removes the enqueued report's file.
 */
package com.applovin.exoplayer2.a;

import analytics.AnalyticsProxy;

import android.net.Uri;
import android.util.Log;

import androidx.activity.z_2;

import app.adapter.DiaryImageAdapter;
import app.home.DiaryAddFragment;

import breadcrumbs.CrumbHandler;
import breadcrumbs.CrumbSource;
import breadcrumbs.NoOpCrumbSource;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import common.Callback;

import crashreport.ReportCoordinator;
import crashreport.SessionReport;

import java.io.File;

import logging.Logger;

import runtime.Intrinsics;

public final class v0_2 implements p_2.a_2, androidx.activity.result.b_2, Callback, CrumbSource, Continuation {
    public final Object c;

    public v0_2(Object target) {
        this.c = target;
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object value) {
        DiaryAddFragment diaryAddFragment = (DiaryAddFragment) this.c;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) value;
        Intrinsics.e(diaryAddFragment, "this$0");
        // Only a result code of -1 continues, so any other code leaves the adapter unchanged.
        if (result.c != -1) {
            return;
        }
        try {
            Logger.forest.debug(String.valueOf(diaryAddFragment.photoUri));
            Uri uri = diaryAddFragment.photoUri;
            // The photo URI can still be null when the result arrives, and then nothing is added.
            if (uri == null) {
                return;
            }
            DiaryImageAdapter adapter = diaryAddFragment.getAdapter();
            String path = uri.toString();
            Intrinsics.d(path, "it.toString()");
            adapter.images.add(path);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // breadcrumbs.CrumbSource
    public final void register(CrumbHandler handler) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.c;
        // The check and the registration happen under the proxy's lock so the source cannot change
        // between them. While the source is the no-op one, the handler is also kept in
        // pendingHandlers. It is registered with the current source in every case.
        synchronized (proxy) {
            if (proxy.source instanceof NoOpCrumbSource) {
                proxy.pendingHandlers.add(handler);
            }
            proxy.source.register(handler);
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.h((b_2.a_2) this.c, (b_2) listener);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        boolean enqueued;
        ((ReportCoordinator) this.c).getClass();
        // A successful task yields true even when the report file cannot be deleted, because that
        // case only logs a warning. A failed task logs its exception and yields false.
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            z_2 logger = z_2.p;
            logger.l("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId());
            File reportFile = report.reportFile();
            if (reportFile.delete()) {
                logger.l("Deleted report file: " + reportFile.getPath());
            } else {
                logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }
}
