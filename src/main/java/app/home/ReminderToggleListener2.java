package app.home;

import android.widget.CompoundButton;

import com.example.android.pregnacytracker.viewModel.ReminderViewModel;

import app.viewmodel.tasks.KegelReminderToggleTask;

/**
 * Runs the kegel reminder toggle as a coroutine in the view model's scope, so the click handler
 * does not block.
 */
public final class ReminderToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ReminderSettingsDialog owner;

    public ReminderToggleListener2(ReminderSettingsDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        androidx.fragment.app.o_2 this$0 = this.owner;
        zd.j_2.e(this$0, "this$0");
        ReminderViewModel model = ((ReminderSettingsDialog) this$0).getViewModel();
        // The trailing 2 is the default-argument mask, leaving the start mode at its default.
        b2.w_2.f(c0.g.k(model), qg.n0_2.b, 0, new KegelReminderToggleTask(model, isChecked, null), 2);
    }
}
