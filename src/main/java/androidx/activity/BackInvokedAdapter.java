package androidx.activity;

import android.window.OnBackInvokedCallback;

import yd.Function0;

import zd.Intrinsics;

/**
 * Bridges the platform back callback to a no-argument function.
 */
public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokedAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onBackInvoked() {
        Function0 f = this.callback;
        // Throws when the function is null before it is invoked.
        Intrinsics.e(f, "$onBackInvoked");
        f.invoke();
    }
}
