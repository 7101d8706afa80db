package app.home;

import android.text.Editable;
import android.view.View;

import app.databinding.MomInfoBinding;
import app.ui.util.ViewExtensions;
import app.pregnancy.helpers.PregnancyConstants;

/**
 * Opens a number picker in "cm", preset from the current text of sysInput. The chosen value goes
 * to OnHeightPicked.
 */
public final class HeightClickListener implements View.OnClickListener {
    public final UpdateMomFragment2 owner;
    public final MomInfoBinding binding;

    public HeightClickListener(MomInfoBinding binding, UpdateMomFragment2 owner) {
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
        // picker bounds as whole numbers
        nd.h_2 heightRange = PregnancyConstants.HEIGHT_RANGE;
        // The (int) cast truncates each float bound toward zero, so 150.7 becomes 150.
        nd.h_2 pickerRange = new nd.h_2<>((int) ((Number) heightRange.c).floatValue(), (int) ((Number) heightRange.d).floatValue());
        zd.j_2.d(view, "it");
        Editable text = momInfo.sysInput.getText();
        String value;
        String trimmed;
        Integer number;
        // If any step in the chain yields null, number stays null and the picker opens with no
        // preset value.
        if (text != null && (value = text.toString()) != null && (trimmed = og.m_2.c0(value).toString()) != null) {
            number = og.i_2.A(trimmed);
        } else {
            number = null;
        }
        ViewExtensions.showNumberPickerPopup(view, number, "cm", pickerRange, new UpdateMomFragment2$OnHeightPicked(momInfo));
    }
}
