/*
 * Handles two dialog clicks picked by an id. Id 0 opens the selected diary entry for editing
 * through the navigator and then calls j(false, false) on the diary fragment. Any other id calls
 * j(false, false) on an info dialog.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.health.Note;
import app.playback.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;

public final class ViewClickListener implements View.OnClickListener {
    public final int actionId;
    public final BaseBindingFragment host;

    public ViewClickListener(BaseBindingFragment host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = actionId;
        BaseBindingFragment baseBindingFragment = host;
        switch (i) {
            case 0:
                DiaryDetailFragment diaryDetailFragment = (DiaryDetailFragment) baseBindingFragment;
                Intrinsics.checkNotNullParameter(diaryDetailFragment, "this$0");
                diaryDetailFragment.logEvent("EDIT_DIARY");
                Note note = diaryDetailFragment.selectedDiary;
                if (note != null) {
                    // The note is flagged as not new before it is handed to the navigator.
                    note.setNew(false);
                    FragmentActivity activity = diaryDetailFragment.getActivity();
                    Note currentDiary = diaryDetailFragment.selectedDiary;
                    // Navigation is skipped when there is no activity or its fragment manager has
                    // saved state, where a fragment transaction would throw; j(false, false) still
                    // runs either way.
                    if (!(activity == null || activity.getSupportFragmentManager().isStateSaved())) {
                        Navigator.Companion.navigate(activity, "DIARY_DETAIL", new NoteDetailLauncher(currentDiary, activity));
                    }
                    diaryDetailFragment.j(false, false);
                    return;
                }
                // Without a selected diary the click only logs the event.
                return;
            default:
                InfoDialogFragment infoDialogFragment = (InfoDialogFragment) baseBindingFragment;
                Intrinsics.checkNotNullParameter(infoDialogFragment, "this$0");
                infoDialogFragment.j(false, false);
                return;
        }
    }
}
