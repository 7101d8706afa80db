/*
 * Handles key events on the exercise start fragment's dialog. On the matching key-down it pauses
 * the squeeze and session timers, shows the completion dialog, and reports the event as handled.
 */
package app.home;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.timer.ExerciseCountDownTimer;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final KegelExerciseStartFragment dialog;

    public DialogKeyListener(KegelExerciseStartFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        KegelExerciseStartFragment dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        boolean handled;
        // back key pressed: pause both timers and show the completion dialog
        if (event.getAction() == 0 && keyCode == 4) {
            ExerciseCountDownTimer squeezeTimer = dialog.squeezeTimer;
            // Either timer may be null, so each is paused only if present. Both pauses happen
            // before the dialog is shown.
            if (squeezeTimer != null) {
                squeezeTimer.pause();
            }
            ExerciseCountDownTimer sessionTimer = dialog.sessionTimer;
            if (sessionTimer != null) {
                sessionTimer.pause();
            }
            dialog.showCompleteDialog();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
