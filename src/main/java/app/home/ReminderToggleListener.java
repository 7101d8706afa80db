/*
 * Reacts to a reminder switch changing, for one of two fragments chosen by an id. Id 0 logs the
 * new state on the waist tool screen and stores it in the reminder view model. Any other id asks
 * the reminder-setting fragment to update its reminder.
 */
package app.home;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.example.android.pregnacytracker.viewModel.ReminderViewModel;

import app.onboarding.ReminderSettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final Fragment fragment;

    public ReminderToggleListener(int actionId, Fragment fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = actionId;
        Fragment host = fragment;
        switch (i) {
            case 0:
                WaistToolFragment waistToolFragment = (WaistToolFragment) host;
                Intrinsics.checkNotNullParameter(waistToolFragment, "this$0");
                if (isChecked) {
                    // REMIND is logged when switched on and UNREMIND when off, before the value is
                    // saved.
                    waistToolFragment.logEvent("REMIND");
                } else {
                    waistToolFragment.logEvent("UNREMIND");
                }
                ((ReminderViewModel) waistToolFragment.reminderViewModel.getValue()).setReminderEnabled(isChecked);
                return;
            default:
                ReminderSettingFragment reminderSettingFragment = (ReminderSettingFragment) host;
                Intrinsics.checkNotNullParameter(reminderSettingFragment, "this$0");
                // isChecked is not passed on in this branch.
                reminderSettingFragment.updateReminder();
                return;
        }
    }
}
