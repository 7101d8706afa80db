/*
 * Handles a click that starts a new note for the calendar's selected date. It switches the
 * fragment to the ADD_DIARY tab, closes the floating menu, and builds a blank note. When the
 * activity is present and its state is not yet saved, it shows an interstitial ad and passes a
 * NoteDetailLauncher for that note as the follow-up.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CalendarBinding;
import ads.AdsManager;
import app.health.Note;
import app.health.NoteType;
import app.health.Reminder;
import kotlin.jvm.internal.Intrinsics;

public final class AddDiaryClickListener implements android.view.View.OnClickListener {
    public final CalendarFragment fragment;
    public final CalendarBinding binding;

    public AddDiaryClickListener(CalendarFragment calendarFragment, CalendarBinding calendarBinding) {
        this.fragment = calendarFragment;
        this.binding = calendarBinding;
    }

    @Override
    public final void onClick(android.view.View v) {
        CalendarFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CalendarBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        this$0.navigateToTab("ADD_DIARY");
        this_apply.fabMenu.close(true);
        // Only the date comes from the calendar view model. The text fields are empty, the repeat
        // mode is NEVER, the type is NOTE, and the list starts empty.
        Note note = new Note(0L, this$0.getCalendarViewModel().selectedDate, "", "", 0L, false, Reminder.RepeatMode.NEVER, NoteType.NOTE, new java.util.ArrayList<>(), true);
        FragmentActivity activity = this$0.getActivity();
        // A null activity means the fragment is detached. Fragment transactions committed after
        // state is saved throw, so in either case nothing is shown, although the tab switch and
        // menu close have already happened.
        if (activity != null && !activity.getSupportFragmentManager().isStateSaved()) {
            AdsManager.INSTANCE.showInterstitial(activity, this$0.getTabName(), new NoteDetailLauncher(note, activity));
        }
    }
}
