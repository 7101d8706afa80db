/*
 * Forwards each checked change of a switch to the ReminderFragment's view model by calling
 * changeStateRemindMeasureWaist synchronously with the new state. Keeps nothing but its owner.
 */
package app.home;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderVibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment owner;

    public ReminderVibrateSwitchListener(ReminderFragment reminderFragment) {
        this.owner = reminderFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReminderFragment reminderFragment = this.owner;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        reminderFragment.getViewModel().changeStateRemindMeasureWaist(z);
    }
}
