/*
 * Dispatches a click by integer id to close a screen: a back press on the Kegel exercise activity,
 * dismissInternal(false, false) on one of three fragments, or, for any other id, the optional
 * click action held by a picker dialog. The untyped target must match the type that the chosen
 * branch casts to.
 */
package app.touch;

import android.view.View;

import app.home.HistoryToolsFragment;
import app.home.PostsListFragment;
import app.home.ToolsBloodPressureFragment;

import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity;

import app.lang.Unit;

import app.dialog.DialogFragmentPicker;

import app.functions.Function0;

import app.internal.Intrinsics;

public final class KegelClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public KegelClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object;

        object = this.target;
        // Ids 0 to 3 have their own branches; every other id is treated as the picker case.
        switch (this.id) {
            case 0:
                KegelExercisesActivity kegelActivity = (KegelExercisesActivity) object;
                Intrinsics.checkNotNullParameter(kegelActivity, "this$0");
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the default finish.
                kegelActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                HistoryToolsFragment historyToolsFragment = (HistoryToolsFragment) object;
                Intrinsics.checkNotNullParameter(historyToolsFragment, "this$0");
                historyToolsFragment.dismissInternal(false, false);
                return;
            case 2:
                PostsListFragment postsListFragment = (PostsListFragment) object;
                Intrinsics.checkNotNullParameter(postsListFragment, "this$0");
                postsListFragment.dismissInternal(false, false);
                return;
            case 3:
                ToolsBloodPressureFragment fragment = (ToolsBloodPressureFragment) object;
                int initialTab = ToolsBloodPressureFragment.initialTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissInternal(false, false);
                return;
            default:
                DialogFragmentPicker picker = (DialogFragmentPicker) object;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                // clickAction may be null, and then the click does nothing; otherwise the callback
                // runs once per click.
                Function0<Unit> onClick = picker.clickAction;
                if (onClick != null) {
                    onClick.invoke();
                }
        }

    }
}
