package app.home;

import android.text.Editable;
import android.view.View;

import app.databinding.MomInfoBinding;
import app.ui.util.ViewExtensions;
import app.pregnancy.helpers.PregnancyConstants;

/**
 * Opens an "mmHG" picker bounded by SYSTOLIC_RANGE and preset from weightInput's text. The pick
 * goes to OnPressurePicked.
 */
public final class BloodPressureClickListener implements View.OnClickListener {
    public final UpdateMomFragment2 owner;
    public final MomInfoBinding binding;

    public BloodPressureClickListener(MomInfoBinding binding, UpdateMomFragment2 owner) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int flag = UpdateMomFragment2.DEFAULT_FLAG;
        UpdateMomFragment2 fragment = this.owner;
        zd.j_2.e(fragment, "this$0");
        MomInfoBinding momInfo = this.binding;
        zd.j_2.e(momInfo, "$this_apply");
        fragment.prepareForPicker();
        zd.j_2.d(view, "it");
        Editable text = momInfo.weightInput.getText();
        String value;
        String trimmed;
        Integer number;
        // Missing or null text leaves number null, so the picker opens with no preset value.
        if (text != null && (value = text.toString()) != null && (trimmed = og.m_2.c0(value).toString()) != null) {
            number = og.i_2.A(trimmed);
        } else {
            number = null;
        }
        ViewExtensions.showNumberPickerPopup(view, number, "mmHG", PregnancyConstants.SYSTOLIC_RANGE, new UpdateMomFragment2$OnPressurePicked(momInfo));
    }
}
