/*
 * Dispatches a click by integer id using two captured values, an untyped target and a data
 * binding. The actions are flipping a shared reminder flag and mirroring it on a switch, showing
 * the language popup under the add button, or, for any other id, opening a number-picker popup for
 * the waist input. Both the target and the binding are cast per branch, so the id must match both
 * of their types.
 */
package app.touch;

import android.text.Editable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseExerciseBinding;
import app.databinding.HomeBinding;
import app.databinding.MomInfoBinding;
import app.home.HomeFragment;
import app.home.UpdateMomFragment2;

import app.pregnancy.helpers.PregnancyConstants;

import app.ui.util.ViewExtensions;

import com.example.android.pregnacytracker.ui.activities.KegelExercisesActivity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class PopupClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;
    /**
     * Binding whose concrete class depends on id: the exercise, home or mom-info binding.
     */
    public final ViewDataBinding binding;

    public PopupClickListener(Object target, ViewDataBinding binding, int id) {
        this.id = id;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ViewDataBinding viewDataBinding = this.binding;
        Object object = this.target;

        Integer systolicValue;
        UpdateMomFragment2 updateMomFragment2;

        switch(this.id) {
            case 0:
                BooleanRef checked = (BooleanRef) object;
                BaseExerciseBinding baseExerciseBinding = (BaseExerciseBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(checked, "$checked");
                Intrinsics.checkNotNullParameter(baseExerciseBinding, "$this_apply");
                // BooleanRef is a shared mutable box, so the flip is visible to the code that
                // created it; for example, false becomes true and the switch is checked.
                boolean isChecked = !checked.element;
                checked.element = isChecked;
                baseExerciseBinding.switchRemind.setChecked(isChecked);
                return;
            case 1:
                PopupWindow popupWindow = (PopupWindow) object;
                HomeBinding homeBinding = (HomeBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(popupWindow, "$dialogChooseLanguage");
                Intrinsics.checkNotNullParameter(homeBinding, "$this_apply");
                // showAsDropDown adds the offsets to the anchor's bottom-left corner, so the popup
                // moves 56dp left and 8dp down, converted to pixels for the current density.
                int offsetX = -ViewExtensions.dpToPxInt(56);
                int offsetY = ViewExtensions.dpToPxInt(8);
                popupWindow.showAsDropDown(homeBinding.addButton, offsetX, offsetY);
                return;
            default:
                updateMomFragment2 = (UpdateMomFragment2) object;
                MomInfoBinding momInfoBinding = (MomInfoBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(updateMomFragment2, "this$0");
                Intrinsics.checkNotNullParameter(momInfoBinding, "$this_apply");
                updateMomFragment2.clearEditFocus();
                Editable editable = momInfoBinding.waistInput.getText();
                String text;
                String trimmed;
                // Kotlin's trim drops surrounding whitespace, and toIntOrNull yields null for
                // anything that is not a plain integer. So " 72 " gives 72, while "", "72.5" or a
                // missing Editable give null.
                if (editable != null && (text = editable.toString()) != null
                        && (trimmed = StringsKt.trim((CharSequence) text).toString()) != null) {
                    systolicValue = StringsKt.toIntOrNull(trimmed);
                } else {
                    systolicValue = null;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewExtensions.showNumberPickerPopup(view, systolicValue, "mmHG", PregnancyConstants.INSTANCE.getSYSTOLIC_RANGE(), new UpdateMomFragment2.WaistSetter(momInfoBinding));
        }

    }
}
