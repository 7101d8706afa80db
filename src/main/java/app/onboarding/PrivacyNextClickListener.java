/*
 * Runs the fragment's onContinue callback only when both privacy check boxes are checked.
 * Otherwise the click does nothing.
 */
package app.onboarding;

import android.view.View;

import kotlin.Unit;

import app.databinding.FragmentPrivacyBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyNextClickListener implements View.OnClickListener {
    public final FragmentPrivacyBinding binding;
    public final AddEventClickListener fragment;

    public PrivacyNextClickListener(FragmentPrivacyBinding fragmentPrivacyBinding, AddEventClickListener addEventClickListener) {
        this.binding = fragmentPrivacyBinding;
        this.fragment = addEventClickListener;
    }

    @Override
    public final void onClick(View view) {
        FragmentPrivacyBinding fragmentPrivacyBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentPrivacyBinding, "$this_apply");
        AddEventClickListener addEventClickListener = this.fragment;
        Intrinsics.checkNotNullParameter(addEventClickListener, "this$0");
        // Both boxes are read at click time, so their current checked state decides whether to
        // continue.
        if (fragmentPrivacyBinding.privacyCheckOne.isChecked() && fragmentPrivacyBinding.privacyCheckTwo.isChecked()) {
            // A null onContinue makes the click do nothing, even with both boxes checked.
            Function0<Unit> function0 = addEventClickListener.onContinue;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
