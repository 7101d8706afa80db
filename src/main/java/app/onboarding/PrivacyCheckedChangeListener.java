/*
 * Calls updateButtonAlpha on the AddEventClickListener fragment whenever the watched compound
 * button changes. The new checked state itself is not used.
 */
package app.onboarding;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AddEventClickListener fragment;

    public PrivacyCheckedChangeListener(AddEventClickListener addEventClickListener) {
        this.fragment = addEventClickListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AddEventClickListener addEventClickListener = this.fragment;
        Intrinsics.checkNotNullParameter(addEventClickListener, "this$0");
        addEventClickListener.updateButtonAlpha();
    }
}
