/*
 * Turns a switch change on a ReminderFragment into an asynchronous update. The new checked state
 * is wrapped in a DrinkWaterReminderToggleTask, which runs as a coroutine rather than being
 * applied directly on the click.
 */
package app.home;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel.tasks.DrinkWaterReminderToggleTask;

import com.example.android.pregnacytracker.viewModel.ReminderViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderSwitchListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment owner;

    public ReminderSwitchListener2(ReminderFragment reminderFragment) {
        this.owner = reminderFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReminderFragment reminderFragment = this.owner;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        ReminderViewModel viewModel = reminderFragment.getViewModel();
        // Launching in viewModelScope cancels the task if the view model is cleared. The IO
        // dispatcher keeps the work off the main thread, and the switch gets no result back.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DrinkWaterReminderToggleTask(viewModel, z));
    }
}
