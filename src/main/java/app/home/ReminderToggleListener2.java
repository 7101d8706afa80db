/*
 * Turns each switch change into background work by launching a KegelReminderToggleTask with the
 * view model and the new checked state.
 */
package app.home;

import android.widget.CompoundButton;

import com.example.android.pregnacytracker.viewModel.ReminderViewModel;

import app.viewmodel.tasks.KegelReminderToggleTask;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReminderToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment owner;

    public ReminderToggleListener2(ReminderFragment dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ReminderFragment this$0 = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ReminderViewModel model = ((ReminderFragment) this$0).getViewModel();
        // Runs on the IO dispatcher in the view model's scope, so the work stays off the main
        // thread and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new KegelReminderToggleTask(model, isChecked));
    }
}
