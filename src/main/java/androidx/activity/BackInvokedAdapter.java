/*
 * Platform back-invoked callback that forwards each back event to a stored Kotlin function.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokedAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onBackInvoked() {
        Function0 f = this.callback;
        // Throws, naming $onBackInvoked, when the stored function is null, before anything is
        // invoked.
        Intrinsics.checkNotNullParameter(f, "$onBackInvoked");
        f.invoke();
    }
}
