package app.home;

import android.widget.CompoundButton;

/**
 * Passes the switch state straight to the view model, on every change including changes made from
 * code.
 */
public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderSettingsDialog owner;

    public CheckedToggleListener(ReminderSettingsDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        androidx.fragment.app.o_2 this$0 = this.owner;
        zd.j_2.e(this$0, "this$0");
        ((ReminderSettingsDialog) this$0).getViewModel().setReminderEnabled(isChecked);
    }
}
