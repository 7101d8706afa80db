/*
 * A Runnable with two behaviours selected by kind. Kind 0 pushes a list into a
 * PostDetailFragment2's adapter. Any other kind sets up the current thread from fields c and d of
 * the target, then runs the wrapped Runnable.
 */
package app.home;

import android.os.StrictMode;

import java.util.List;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    PostDetailFragment2 postDetail = (PostDetailFragment2) target;
                    List list = (List) payload;
                    postDetail.postsAdapter.setItems(list);
                    return;
                }
            default:
                {
                    // applies the thread priority and optional strict mode policy before running the task
                    ha.a_2 info = (ha.a_2) target;
                    Runnable runnable = (Runnable) payload;
                    // The priority and policy apply to whichever thread calls run. Nothing
                    // restores them, so they stay in effect after the wrapped task returns.
                    android.os.Process.setThreadPriority(info.c);
                    StrictMode.ThreadPolicy policy = info.d;
                    // A null policy leaves the thread's existing policy in place.
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    runnable.run();
                    return;
                }
        }
    }
}
