/*
 * Intercepts the Back key on the Kegel dialog: both exercise timers are paused and the dialog's
 * exit confirmation runs instead of a close.
 */
package app.home;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final KegelDialogFragment owner;

    public BackKeyListener(KegelDialogFragment kegelDialog) {
        this.owner = kegelDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        KegelDialogFragment kegelDialog = owner;
        Intrinsics.checkNotNullParameter(kegelDialog, "this$0");
        // Action 0 is ACTION_DOWN, key code 4 is KEYCODE_BACK
        if (!(keyEvent.getAction() == 0 && keyCode == 4)) {
            // Key-up events and other keys are not consumed and go on to default handling.
            return false;
        }
        l4.PausableTimer kegelTimer = kegelDialog.kegelTimer;
        if (kegelTimer != null) {
            kegelTimer.pause();
        }
        l4.PausableTimer pulseTimer = kegelDialog.pulseTimer;
        if (pulseTimer != null) {
            pulseTimer.pause();
        }
        kegelDialog.confirmExit();
        // Returning true consumes the Back press, so the dialog does not dismiss itself.
        return true;
    }
}
