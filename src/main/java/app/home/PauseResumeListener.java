/*
 * Toggles the Kegel dialog's main exercise timer between paused and running when its pause button
 * is tapped. It logs the choice and swaps the button label between pause and resume.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import com.babymon.pregnancy.tracker.apps.R;

import kotlin.jvm.internal.Intrinsics;

public final class PauseResumeListener implements View.OnClickListener {
    public final t4.DialogKegelBinding binding;
    public final KegelDialogFragment owner;

    public PauseResumeListener(KegelDialogFragment kegelDialog, t4.DialogKegelBinding kegelBinding) {
        this.owner = kegelDialog;
        this.binding = kegelBinding;
    }

    @Override
    public final void onClick(View view) {
        KegelDialogFragment kegelDialog = owner;
        Intrinsics.checkNotNullParameter(kegelDialog, "this$0");
        t4.DialogKegelBinding kegelBinding = binding;
        Intrinsics.checkNotNullParameter(kegelBinding, "$this_apply");
        // Acts on kegelTimer only; the pulse timer is left as it is.
        l4.PausableTimer kegelTimer = kegelDialog.kegelTimer;
        // A null timer counts as not paused and also fails the running check below, so the tap
        // then does nothing and logs nothing.
        boolean isPaused = kegelTimer != null && kegelTimer.isPaused();
        TextView textView = kegelBinding.tvPause;
        if (isPaused) {
            kegelDialog.logEvent("BUTTON_RESUME");
            l4.PausableTimer resumeTimer = kegelDialog.kegelTimer;
            if (resumeTimer != null) {
                resumeTimer.resume();
            }
            // The label shows what the next tap will do: pause after resuming, resume after
            // pausing.
            textView.setText(kegelDialog.getResources().getString(R.string.pause));
            return;
        }
        l4.PausableTimer runningTimer = kegelDialog.kegelTimer;
        if (runningTimer != null && !runningTimer.isPaused()) {
            kegelDialog.logEvent("BUTTON_PAUSE");
            l4.PausableTimer pauseTimer = kegelDialog.kegelTimer;
            if (pauseTimer != null) {
                pauseTimer.pause();
            }
            textView.setText(kegelDialog.getResources().getString(R.string.resume));
        }
    }
}
