/*
 * When the popup is dismissed, resumes the exercise fragment's squeeze and session timers, each
 * only if it is non-null. This reverses the pauses that DialogKeyListener and
 * MenstrualDateClickListener apply before showing the completion dialog.
 */
package app.home;

import android.widget.PopupWindow;

import app.timer.ExerciseCountDownTimer;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final KegelExerciseStartFragment dialog;

    public PopupDismissListener(KegelExerciseStartFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss() {
        KegelExerciseStartFragment dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        ExerciseCountDownTimer squeezeTimer = dialog.squeezeTimer;
        if (squeezeTimer != null) {
            squeezeTimer.resume();
        }
        ExerciseCountDownTimer sessionTimer = dialog.sessionTimer;
        if (sessionTimer != null) {
            sessionTimer.resume();
        }
    }
}
