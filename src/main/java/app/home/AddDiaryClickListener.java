package app.home;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CalendarBinding;
import app.health.Note;
import app.navigation.ScreenActionGate;

/**
 * Opens a new diary note for the day selected in the calendar. The new note has an empty title and
 * body.
 */
public final class AddDiaryClickListener implements android.view.View.OnClickListener {
    public final CalendarFragment fragment;
    public final CalendarBinding binding;

    public AddDiaryClickListener(CalendarFragment calendarFragment, CalendarBinding calendarBinding) {
        this.fragment = calendarFragment;
        this.binding = calendarBinding;
    }

    @Override
    public final void onClick(android.view.View v) {
        int i = CalendarFragment.defaultIndex;
        CalendarFragment this$0 = this.fragment;
        zd.j_2.e(this$0, "this$0");
        CalendarBinding this_apply = this.binding;
        zd.j_2.e(this_apply, "$this_apply");
        this$0.navigateToTab("ADD_DIARY");
        this_apply.fabMenu.a(true);
        // The note's date comes from the calendar view model's selected date, not the current
        // time.
        Note note = new Note(null, this$0.getCalendarViewModel().selectedDate, "", "", 0L, false, null, null, null, true, 497, null);
        FragmentActivity activity = this$0.getActivity();
        // Nothing is launched when the fragment is detached or the activity has already saved its
        // state.
        if (activity != null && !activity.getSupportFragmentManager().isStateSaved()) {
            ScreenActionGate.INSTANCE.run(activity, this$0.tabName, new NoteDetailLauncher(note, activity));
        }
    }
}
