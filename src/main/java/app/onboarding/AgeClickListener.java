/*
 * Opens a number-picker popup for age when the attached view is clicked, after taking focus off
 * the name field. The chosen value is handled by an AgePickerCallback built from the same binding
 * and fragment.
 */
package app.onboarding;

import android.view.View;

import com.babymon.pregnancy.tracker.apps.R;

import app.databinding.FragmentEnterInfoBinding;

import app.ui.util.ViewExtensions;

import app.pregnancy.helpers.PregnancyConstants;

import kotlin.jvm.internal.Intrinsics;

public final class AgeClickListener implements View.OnClickListener {
    public final EnterInfoFragment fragment;
    public final FragmentEnterInfoBinding binding;

    public AgeClickListener(FragmentEnterInfoBinding fragmentEnterInfoBinding, EnterInfoFragment ageFragment) {
        this.fragment = ageFragment;
        this.binding = fragmentEnterInfoBinding;
    }

    @Override
    public final void onClick(View view) {
        EnterInfoFragment ageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ageFragment, "this$0");
        FragmentEnterInfoBinding fragmentEnterInfoBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentEnterInfoBinding, "$this_apply");
        // The fragment's own binding field is checked here, not the captured one. If it is still
        // null, the click throws instead of showing the popup.
        Object currentBinding = ageFragment.binding;
        if (currentBinding != null) {
            ((FragmentEnterInfoBinding) currentBinding).etName.clearFocus();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The popup gets PregnancyConstants.DEFAULT_COUNT, the years_old string and
            // PregnancyConstants.AGE_RANGE, and is shown from the clicked view.
            Integer num = PregnancyConstants.DEFAULT_COUNT;
            String string = ageFragment.getString(R.string.years_old);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.years_old)");
            ViewExtensions.showNumberPickerPopup(view, num, string, PregnancyConstants.AGE_RANGE, new AgePickerCallback(fragmentEnterInfoBinding, ageFragment));
            return;
        }
        // This call always throws, so the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
