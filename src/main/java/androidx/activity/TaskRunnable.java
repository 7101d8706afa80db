/*
 * Runs a deferred task chosen by kind: kind 0 invalidates a ComponentActivity's options menu, and
 * kind 1 runs a ProcessLifecycleOwner's pause-then-stop check.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import zd.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComponentActivity activity = (ComponentActivity) target;
                activity.invalidateMenu();
                return;
            case 1:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                Intrinsics.e(owner, "this$0");
                int resumedCount = owner.d;
                // When d is 0, e is set and ON_PAUSE is dispatched through h.
                if (resumedCount == 0) {
                    owner.e = true;
                    owner.h.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                // Pause is handled first so this check sees e set in the same run, e.g. d and c
                // both 0 dispatch ON_PAUSE then ON_STOP; with c above 0 only the pause happens and
                // f is untouched.
                if (owner.c == 0 && owner.e) {
                    owner.h.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.f = true;
                }

                return;
            default:
                Intrinsics.e(target, "this$0");
                throw null;
        }
    }
}
