/*
 * One click handler for three screens, chosen by kind. 0 moves a CalendarFragment to the next
 * month, 1 dismisses a SearchPostsFragment, and any other value dismisses an UpdateMomFragment2.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.android.pregnacytracker.viewModel.fragment.CalendarViewModel;

public final class CalendarClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * kind must match the fragment's type: onClick casts the fragment for that branch, and a
     * mismatch throws ClassCastException.
     */
    public CalendarClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                CalendarFragment calendarFragment = (CalendarFragment) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
                // The tab switch happens before the next month is loaded.
                calendarFragment.navigateToTab("NEXT_MONTH");
                CalendarViewModel calendarViewModel = calendarFragment.getCalendarViewModel();
                // The event goes to the fragment's own CalendarViewModel; the fragment itself is
                // not dismissed in this branch.
                calendarViewModel.onEvent(CalendarAction.NextMount.INSTANCE);
                return;
            case 1:
                SearchPostsFragment searchDialog = (SearchPostsFragment) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchDialog, "this$0");
                // closes the dialog
                searchDialog.dismiss();
                return;
            // Also covers negative values and values above 1, so kind 2 or kind 7 both dismiss an
            // UpdateMomFragment2.
            default:
                UpdateMomFragment2 momDialog = (UpdateMomFragment2) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(momDialog, "this$0");
                // closes the dialog
                momDialog.dismiss();
                return;
        }
    }
}
