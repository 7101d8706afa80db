/*
 * Every broadcast passes through inject() first. inject() fills the receiver's fields from the
 * component found through the context, once per receiver instance, using double-checked locking on
 * a volatile flag.
 */
package com.example.android.pregnacytracker.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import app.broadcast.ReminderReceiverInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ReminderReceiver: injects it from the application component on the first broadcast.
 */
public abstract class Hilt_ReminderReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    /**
     * Subclasses that override onReceive must call super, so their injected fields are set before
     * use.
     */
    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((ReminderReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectReminderReceiver(UnsafeCasts.<ReminderReceiver>unsafeCast(this));
                    // The flag is set only after injection returns, so if injection throws it
                    // stays false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
