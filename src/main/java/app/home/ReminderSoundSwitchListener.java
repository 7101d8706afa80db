/*
 * Forwards each checked change of a switch to the ReminderFragment's view model as the new on/off
 * state, by calling changeStateRemindMeasureWeight synchronously. No work or state of its own.
 */
package app.home;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderSoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment owner;

    public ReminderSoundSwitchListener(ReminderFragment reminderFragment) {
        this.owner = reminderFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReminderFragment reminderFragment = this.owner;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        reminderFragment.getViewModel().changeStateRemindMeasureWeight(z);
    }
}
