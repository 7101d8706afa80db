/*
 * Dispatches a click by integer id: a back press on the music screen, choosing the monthly
 * purchase product with an analytics event, dismissing the playlist fragment, or, for any other
 * id, opening a date picker for the mom update screen. The date picker is seeded from the view
 * model's last update time and bounded by the pregnancy start and now. What happens after a pick
 * is left to the listener and dismiss handler that the picker is given.
 */
package app.touch;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.home.InAppFragment;
import app.home.PlaylistPlayingFragment;
import app.home.UpdateMomFragment;

import app.viewmodel.tasks.MomDateSetListener;
import app.viewmodel.tasks.MomDateDismissHandler;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;

import java.util.Calendar;

import app.internal.Intrinsics;

public final class MonthlyClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public MonthlyClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object;
        UpdateMomFragment updateMomFragment;
        DatePickerDialog datePickerDialog;

        object = this.target;

        switch (this.id) {
            case 0:
                MusicPlayingActivity musicPlayingActivity = (MusicPlayingActivity)object;
                Intrinsics.checkNotNullParameter(musicPlayingActivity, "this$0");
                musicPlayingActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                InAppFragment inAppFragment = (InAppFragment)object;
                Intrinsics.checkNotNullParameter(inAppFragment, "this$0");
                inAppFragment.logEvent("SELECT_MONTHLY");
                // Same flow as the yearly branch in YearlyClickListener; only the event name and
                // product id differ.
                inAppFragment.selectProduct("com.example.app.monthly");
                return;
            case 2:
                PlaylistPlayingFragment playlistPlayingFragment = (PlaylistPlayingFragment) object;
                Intrinsics.checkNotNullParameter(playlistPlayingFragment, "this$0");
                playlistPlayingFragment.dismissInternal(false, false);
                return;
            default:
                updateMomFragment = (UpdateMomFragment) object;
                Intrinsics.checkNotNullParameter(updateMomFragment,"this$0");
                MomScreenViewModel momScreenViewModel = (MomScreenViewModel)updateMomFragment.momViewModel.getValue();
                FragmentActivity activity = updateMomFragment.getActivity();
                // With no host activity there is nothing to attach the dialog to, so the click is
                // ignored.
                if (activity != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.setTimeInMillis(momScreenViewModel.lastUpdateTime);
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog
                    // opens on the last update date; MONTH is zero-based, as DatePickerDialog
                    // expects.
                    datePickerDialog = new DatePickerDialog(activity, new MomDateSetListener(calendar), calendar.get(1), calendar.get(2), calendar.get(5));
                    // The minimum is the pregnancy start date and the maximum is the current time,
                    // so neither a date before the pregnancy nor a future date can be picked.
                    datePickerDialog.getDatePicker().setMinDate(momScreenViewModel.repository.getPregnancyInfo().getStartDate());
                    datePickerDialog.getDatePicker().setMinDate(momScreenViewModel.repository.getPregnancyInfo().getStartDate());
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.setTitle("");
                    // The same Calendar instance goes to both the date-set listener and the
                    // dismiss handler.
                    datePickerDialog.setOnDismissListener(new MomDateDismissHandler(momScreenViewModel, calendar, null));
                    datePickerDialog.show();
                }
        }
    }
}
