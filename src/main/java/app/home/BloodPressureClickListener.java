/*
 * Click handler that clears the owner fragment's edit focus and parses weightInput's text. It then
 * opens a number picker popup anchored at the clicked view, with the label mmHG, the systolic
 * range and a WeightSetter bound to the same binding.
 */
package app.home;

import android.text.Editable;
import android.view.View;

import app.databinding.MomInfoBinding;
import app.ui.util.ViewExtensions;
import app.pregnancy.helpers.PregnancyConstants;

public final class BloodPressureClickListener implements View.OnClickListener {
    public final UpdateMomFragment2 owner;
    public final MomInfoBinding binding;

    public BloodPressureClickListener(MomInfoBinding binding, UpdateMomFragment2 owner) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        UpdateMomFragment2 fragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        MomInfoBinding momInfo = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(momInfo, "$this_apply");
        fragment.clearEditFocus();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
        Editable text = momInfo.weightInput.getText();
        String value;
        String trimmed;
        Integer number;
        // Text is trimmed, then parsed: " 120 " gives 120, while empty, non-numeric or
        // out-of-int-range text gives null, so the picker opens with no preset value.
        if (text != null && (value = text.toString()) != null && (trimmed = kotlin.text.StringsKt.trim((CharSequence) value).toString()) != null) {
            number = kotlin.text.StringsKt.toIntOrNull(trimmed);
        } else {
            number = null;
        }
        ViewExtensions.showNumberPickerPopup(view, number, "mmHG", PregnancyConstants.INSTANCE.getSYSTOLIC_RANGE(), new UpdateMomFragment2.WeightSetter(momInfo));
    }
}
