/*
 * Deferred task that reports a failed intent-sender launch back to an ActivityResultRegistry under
 * the request code captured at construction.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

public final class IntentSenderFailure implements Runnable {
    public final ActivityResultRegistry registry;
    public final IntentSender.SendIntentException exception;
    public final int requestCode;

    public IntentSenderFailure(ActivityResultRegistry registry, int requestCode, IntentSender.SendIntentException exception) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    /**
     * Reports the failed intent sender request as a cancelled result.
     */
    @Override
    public void run() {
        // The action and the SendIntentException extra travel with the result, so whoever receives
        // this request code also gets the exception that stopped the send.
        Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception);
        this.registry.dispatchResult(this.requestCode, 0, intent);
    }
}
