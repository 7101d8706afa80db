/*
 * Click handler that clears edit focus and parses sysInput's text. It then opens a number picker
 * popup at the clicked view, labelled cm, bounded by the height range and using a SystolicSetter
 * on the same binding.
 */
package app.home;

import android.text.Editable;
import android.view.View;

import app.databinding.MomInfoBinding;
import app.ui.util.ViewExtensions;
import app.pregnancy.helpers.PregnancyConstants;

public final class HeightClickListener implements View.OnClickListener {
    public final UpdateMomFragment2 owner;
    public final MomInfoBinding binding;

    public HeightClickListener(MomInfoBinding binding, UpdateMomFragment2 owner) {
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
        // picker bounds as whole numbers
        kotlin.Pair<Float, Float> heightRange = PregnancyConstants.INSTANCE.getHEIGHT_RANGE();
        // Float bounds are cast to int, which drops the fraction: a range of 140.5 to 200.9
        // becomes 140 to 200.
        kotlin.Pair<Integer, Integer> pickerRange = new kotlin.Pair<>((int) ((Number) heightRange.getFirst()).floatValue(), (int) ((Number) heightRange.getSecond()).floatValue());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
        Editable text = momInfo.sysInput.getText();
        String value;
        String trimmed;
        Integer number;
        // Trimmed text that does not parse as an int, including empty text, gives null, so the
        // popup opens with no preset value.
        if (text != null && (value = text.toString()) != null && (trimmed = kotlin.text.StringsKt.trim((CharSequence) value).toString()) != null) {
            number = kotlin.text.StringsKt.toIntOrNull(trimmed);
        } else {
            number = null;
        }
        ViewExtensions.showNumberPickerPopup(view, number, "cm", pickerRange, new UpdateMomFragment2.SystolicSetter(momInfo));
    }
}
