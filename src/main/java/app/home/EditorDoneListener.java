/*
 * Clears focus from the mom name field when the done action arrives from the keyboard on the
 * watched text view.
 */
package app.home;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.MomInfoBinding;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final MomInfoBinding binding;

    public EditorDoneListener(MomInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        MomInfoBinding this_apply = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            this_apply.edMomName.clearFocus();
        }
        // Returns false for every action, so the event is never consumed and the editor's default
        // handling still runs.
        return false;
    }
}
