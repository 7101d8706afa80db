/*
 * Either replays a time value to a listener, or, as a Task continuation, copies a task's outcome
 * into a TaskCompletionSource.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import crashreport.TaskUtils;

import java.util.concurrent.ExecutorService;

public final class y0_2 implements p_2.a_2, Continuation {
    public final Object c;

    public y0_2(Object target) {
        this.c = target;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        a_2.q((b_2.a_2) this.c, (b_2) listener);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.c;
        ExecutorService executorService = TaskUtils.timeoutExecutor;
        // Each path uses trySet, which reports whether it completed the source instead of throwing
        // when the source is already complete. A failed task whose exception is null leaves the
        // source untouched by this call. The method always returns null.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        } else if (task.getException() == null) {
            return null;
        } else {
            taskCompletionSource.trySetException(task.getException());
            return null;
        }
    }
}
