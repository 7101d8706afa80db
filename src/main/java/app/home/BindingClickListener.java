/*
 * Click handler for the age field: it clears edit focus, parses a preset age and opens a number
 * picker popup whose result goes to an AgeTextSetter.
 */
package app.home;

import android.view.View;

import com.babymon.pregnancy.tracker.apps.R;

import app.databinding.MomInfoBinding;
import app.pregnancy.helpers.PregnancyConstants;
import app.ui.util.ViewExtensions;

/**
 * Opens the age picker of the mom's info screen, preset from the first two characters of the age
 * text (as the save reads them). The chosen age goes to AgeTextSetter.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final UpdateMomFragment2 owner;
    public final MomInfoBinding binding;

    public BindingClickListener(UpdateMomFragment2 owner, MomInfoBinding binding, int kind) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        owner.clearEditFocus();
        CharSequence text = binding.edMomAge.getText();
        // For example, "28 years" gives 28; text shorter than two characters, or not numeric
        // there, gives null, which is passed on as the preset.
        Integer age = text != null && text.length() >= 2 ? kotlin.text.StringsKt.toIntOrNull(text.subSequence(0, 2).toString()) : null;
        ViewExtensions.showNumberPickerPopup(view, age, owner.getString(R.string.years_old), PregnancyConstants.AGE_RANGE, new UpdateMomFragment2.AgeTextSetter(binding, owner));
    }
}
