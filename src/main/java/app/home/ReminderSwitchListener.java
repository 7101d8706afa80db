/*
 * Handles the weight-reminder switch: each change records REMIND or UNREMIND and passes the new
 * checked state to the reminder view model.
 */
package app.home;

import com.example.android.pregnacytracker.viewModel.ReminderViewModel;

public final class ReminderSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final WeightToolsFragment fragment;

    public ReminderSwitchListener(WeightToolsFragment weightToolsFragment) {
        this.fragment = weightToolsFragment;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        WeightToolsFragment this$0 = this.fragment;
        zd.j_2.e(this$0, "this$0");
        if (isChecked) {
            this$0.trackAction("REMIND");
        } else {
            this$0.trackAction("UNREMIND");
        }
        ((ReminderViewModel) this$0.reminderViewModel.getValue()).changeStateRemindMeasureWeight(isChecked);
    }
}
