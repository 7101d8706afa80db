/*
 * Flips a shared boolean holder on each click and sets the enter-info check box to the new value,
 * so each click toggles the box.
 */
package app.onboarding;

import android.view.View;

import app.databinding.FragmentEnterInfoBinding;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckClickListener implements View.OnClickListener {
    public final BooleanRef checkedRef;
    public final FragmentEnterInfoBinding binding;

    public ToggleCheckClickListener(BooleanRef booleanRef, FragmentEnterInfoBinding fragmentEnterInfoBinding) {
        this.checkedRef = booleanRef;
        this.binding = fragmentEnterInfoBinding;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef booleanRef = this.checkedRef;
        Intrinsics.checkNotNullParameter(booleanRef, "$isChecked");
        FragmentEnterInfoBinding fragmentEnterInfoBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentEnterInfoBinding, "$this_apply");
        // The box follows the ref, not its own state. Starting false, the first click checks it
        // and the second unchecks it.
        boolean checked = !booleanRef.element;
        booleanRef.element = checked;
        fragmentEnterInfoBinding.checkBox.setChecked(checked);
    }
}
