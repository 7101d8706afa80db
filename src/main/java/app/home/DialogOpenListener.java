/*
 * Handles clicks for two fragment types chosen by an action code. Code 0 calls j(false, false) on
 * a MusicPlayerDialog. Any other code logs a SAVE event on a ToolsBloodPressureFragment and opens
 * an UpdateMomFragment in blood-pressure mode.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.playback.BaseBindingFragment;

public final class DialogOpenListener implements View.OnClickListener {
    public final int action;
    public final BaseBindingFragment target;

    public DialogOpenListener(BaseBindingFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BaseBindingFragment target = this.target;
        switch (action) {
            case 0:
                androidx.fragment.app.o_2 this$0 = (MusicPlayerDialog) target;
                zd.j_2.e(this$0, "this$0");
                this$0.j(false, false);
                return;
            default:
                final ToolsBloodPressureFragment this$02 = (ToolsBloodPressureFragment) target;
                zd.j_2.e(this$02, "this$0");
                this$02.logEvent("SAVE");
                FragmentActivity activity = this$02.getActivity();
                // Nothing opens if the fragment has no activity or if the activity's fragment
                // manager has already saved its state.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (!supportFragmentManager.isStateSaved()) {
                        UpdateMomFragment updateMomFragment = new UpdateMomFragment();
                        Bundle bundle = new Bundle();
                        // The mode travels as a serializable argument under MODE_EXTRA, and it is
                        // set before the fragment is handed to the manager.
                        bundle.putSerializable("MODE_EXTRA", UpdateMomFragment.UpdateMode.BLOOD_PRESSURE);
                        updateMomFragment.setArguments(bundle);
                        updateMomFragment.p(supportFragmentManager, null);
                    }
                }
        }
    }
}
