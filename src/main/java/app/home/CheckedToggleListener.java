/*
 * Forwards a switch's checked-state change to the owning ReminderFragment's view model, passing
 * the new state straight through to changeStateRemindMeasurePressure.
 */
package app.home;

import android.widget.CompoundButton;

public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment owner;

    public CheckedToggleListener(ReminderFragment dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ReminderFragment this$0 = this.owner;
        // Throws at once if the listener was built with a null fragment, before the view model is
        // touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ReminderFragment) this$0).getViewModel().changeStateRemindMeasurePressure(isChecked);
    }
}
