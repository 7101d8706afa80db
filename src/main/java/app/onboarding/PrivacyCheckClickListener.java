/*
 * Flips a shared boolean holder on each click and sets the second privacy check box to the new
 * value, so each click toggles that box.
 */
package app.onboarding;

import android.view.View;

import app.databinding.FragmentPrivacyBinding;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyCheckClickListener implements View.OnClickListener {
    public final BooleanRef checkedRef;
    public final FragmentPrivacyBinding binding;

    public PrivacyCheckClickListener(BooleanRef booleanRef, FragmentPrivacyBinding fragmentPrivacyBinding) {
        this.checkedRef = booleanRef;
        this.binding = fragmentPrivacyBinding;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef booleanRef = this.checkedRef;
        Intrinsics.checkNotNullParameter(booleanRef, "$rbPrivacyIsChecked2");
        FragmentPrivacyBinding fragmentPrivacyBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentPrivacyBinding, "$this_apply");
        // The box is set from the shared ref, not from its own state. Starting false, the first
        // click makes both true and the second makes both false.
        boolean checked = !booleanRef.element;
        booleanRef.element = checked;
        fragmentPrivacyBinding.privacyCheckTwo.setChecked(checked);
    }
}
