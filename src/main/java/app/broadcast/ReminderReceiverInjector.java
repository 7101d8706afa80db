/*
 * Single-method contract that lets a caller hand over a ReminderReceiver without knowing the
 * implementing class.
 */
package app.broadcast;

import com.example.android.pregnacytracker.broadcast.ReminderReceiver;

/**
 * Injects the given ReminderReceiver; the application component implements it.
 */
public interface ReminderReceiverInjector {
    void injectReminderReceiver(ReminderReceiver reminderReceiver);
}
