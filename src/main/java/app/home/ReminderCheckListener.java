/*
 * Turns a switch toggle into background work. Each checked-state change launches a
 * WeeklyReminderToggleTask carrying the new state, in the reminder view model's scope on the IO
 * dispatcher.
 */
package app.home;

import android.widget.CompoundButton;

import app.viewmodel.tasks.WeeklyReminderToggleTask;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.example.android.pregnacytracker.viewModel.ReminderViewModel;

public final class ReminderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment owner;

    public ReminderCheckListener(ReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        ReminderFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        ReminderViewModel model = owner.getViewModel();
        // The coroutine belongs to the view model's scope, so it is not tied to the fragment's
        // view. Every toggle starts its own coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WeeklyReminderToggleTask(model, z));
    }
}
