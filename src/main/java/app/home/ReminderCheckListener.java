package app.home;

import android.widget.CompoundButton;

import app.viewmodel.tasks.WeeklyReminderToggleTask;
import com.example.android.pregnacytracker.viewModel.ReminderViewModel;

public final class ReminderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment owner;

    public ReminderCheckListener(ReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        int defaultIndex = ReminderFragment.DEFAULT_INDEX;
        ReminderFragment owner = this.owner;
        zd.j_2.e(owner, "this$0");
        ReminderViewModel model = owner.getViewModel();
        // Every change, on or off, starts a WeeklyReminderToggleTask with the new checked state.
        // The view model is fetched afresh on each call.
        b2.w_2.f(c0.g.k(model), qg.n0_2.b, 0, new WeeklyReminderToggleTask(model, z, null), 2);
    }
}
