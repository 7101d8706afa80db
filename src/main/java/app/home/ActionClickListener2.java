/*
 * Handles two click actions chosen by an id. Id 0 toggles a Kegel dialog's pulse timer between
 * paused and running and relabels its pause button. Any other id flips a shared checked flag and
 * mirrors it onto an enter-info checkbox. The target object and binding are cast to the types the
 * id expects.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

import app.onboarding.EnterInfoFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the pulse-timer toggle; any other value selects the checkbox toggle.
     */
    public final int actionId;
    /**
     * A KegelDialogFragment for id 0, otherwise a Kotlin BooleanRef shared with whoever created
     * the listener.
     */
    public final Object target;
    public final ViewBinding binding;

    public ActionClickListener2(Object obj, ViewBinding viewBinding, int actionId) {
        this.actionId = actionId;
        this.target = obj;
        this.binding = viewBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = actionId;
        ViewBinding viewBinding = binding;
        Object obj = target;
        switch (i) {
            case 0:
                KegelDialogFragment kegelDialog = (KegelDialogFragment) obj;
                t4.DialogKegelBinding kegelBinding = (t4.DialogKegelBinding) viewBinding;
                Intrinsics.checkNotNullParameter(kegelDialog, "this$0");
                Intrinsics.checkNotNullParameter(kegelBinding, "$this_apply");
                l4.PausableTimer pulseTimer = kegelDialog.pulseTimer;
                // A null timer counts as not paused, so control falls to the pause branch, which
                // also needs a timer; with no timer the click does nothing.
                boolean isPaused = pulseTimer != null && pulseTimer.isPaused();
                TextView textView = kegelBinding.tvPause;
                if (isPaused) {
                    l4.PausableTimer resumeTimer = kegelDialog.pulseTimer;
                    if (resumeTimer != null) {
                        resumeTimer.resume();
                    }
                    // After resuming, the button offers pause again; after pausing, it offers
                    // resume.
                    textView.setText(kegelDialog.getResources().getString(R.string.pause));
                    return;
                }
                l4.PausableTimer runningTimer = kegelDialog.pulseTimer;
                if (runningTimer != null && !runningTimer.isPaused()) {
                    l4.PausableTimer pauseTimer = kegelDialog.pulseTimer;
                    if (pauseTimer != null) {
                        pauseTimer.pause();
                    }
                    textView.setText(kegelDialog.getResources().getString(R.string.resume));
                    return;
                }
                return;
            default:
                Ref.BooleanRef isCheckedRef = (Ref.BooleanRef) obj;
                t4.FragmentEnterInfoBinding enterInfoBinding = (t4.FragmentEnterInfoBinding) viewBinding;
                Intrinsics.checkNotNullParameter(isCheckedRef, "$isChecked");
                Intrinsics.checkNotNullParameter(enterInfoBinding, "$this_apply");
                // The flag is flipped in the shared holder first, so its other holders see the new
                // state, and then the checkbox is set to match; false becomes true and the box is
                // checked.
                boolean checked = !isCheckedRef.element;
                isCheckedRef.element = checked;
                enterInfoBinding.checkBox.setChecked(checked);
                return;
        }
    }
}
