/*
 * Reacts to a reminder switch changing, by integer id: it either stores the Kegel reminder flag in
 * shared preferences, or logs an event and updates the blood-pressure reminder state in its view
 * model.
 */
package app.touch;

import android.widget.CompoundButton;

import app.home.ToolsBloodPressureFragment;

import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity;
import com.example.android.pregnacytracker.viewModel.ReminderViewModel;

import app.internal.Intrinsics;

public final class ReminderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Object target;

    public ReminderCheckListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean value) {
        Object object;
        ToolsBloodPressureFragment fragment;

        object = this.target;
        switch (this.id) {
            case 0:
                KegelExercisesActivity activity = (KegelExercisesActivity)object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the UI thread does not wait on the write.
                activity.getViewModel().settings.preferences.edit().putBoolean("IS_REMIND_KEGEL_EXERCISE", value).apply();
                return;
            default:
                // Only this branch leaves the switch without returning, so the code after the
                // switch runs for the blood-pressure fragment alone.
                fragment = (ToolsBloodPressureFragment)object;
                int initialTab = ToolsBloodPressureFragment.initialTab;
        }

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (value) {
            fragment.logEvent("REMIND");
        } else {
            fragment.logEvent("UNREMIND");
        }

        ((ReminderViewModel)fragment.reminderViewModel.getValue()).changeStateRemindMeasurePressure(value);
    }
}
