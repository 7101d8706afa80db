/*
 * Handles clicks on several screens and branches on the action code set at construction. Code 0
 * flips a choice row's checkbox. Codes 1 and 3 call j(false, false) on a Kegel level dialog or a
 * weight tools fragment. Code 2 opens a popup number picker for the baby length in
 * UpdateBabyFragment. Any other code switches password masking on the text field held by a k9.v_2
 * object. The target must have the type its code expects, or the cast throws ClassCastException.
 */
package app.adapter;

import app.home.BindingCallbacks;
import app.home.KegelLevelDialog;
import app.home.UpdateBabyFragment;
import app.home.WeightToolsFragment;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ChoiceItemBinding;
import app.databinding.CycleDayBinding;
import app.databinding.FragmentEditProfileBinding;
import app.ui.util.ViewExtensions;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import zd.Intrinsics;

public final class EnterInfoRadioClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   public EnterInfoRadioClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object target = this.target;
      switch (action) {
         case 0: {
            ChoiceItemBinding binding = (ChoiceItemBinding) target;
            Intrinsics.e(binding, "$this_apply");
            CompoundButton checkBox = binding.selectCheckBox;
            // Inverts the box's current state, so a tap on the row acts like a tap on the box
            // itself.
            checkBox.setChecked(!checkBox.isChecked());
            return;
         }
         case 1: {
            androidx.fragment.app.o_2 dialog = (KegelLevelDialog) target;
            int marker = KegelLevelDialog.classInitMarker;
            Intrinsics.e(dialog, "this$0");
            dialog.j(false, false);
            return;
         }
         case 2: {
            UpdateBabyFragment fragment = (UpdateBabyFragment) target;
            int marker = UpdateBabyFragment.classInitMarker;
            Intrinsics.e(fragment, "this$0");
            ((FragmentEditProfileBinding) fragment.getBinding()).etInput.clearFocus();
            // A new CycleDayBinding is inflated on every click and replaces the fragment's
            // previous one. Both the popup root and the picker below come from this new binding.
            fragment.bindingCustomDialogChooseLengthBaby = CycleDayBinding.inflate(fragment.getLayoutInflater());
            FragmentEditProfileBinding binding = fragment.getBinding();
            CycleDayBinding lengthBinding = fragment.bindingCustomDialogChooseLengthBaby;
            if (lengthBinding == null) {
               Intrinsics.k("bindingCustomDialogChooseLengthBaby");
               throw null;
            }

            int margin = ViewExtensions.dpToPx(48);
            // The popup is screenWidth minus dpToPx(48) wide. For example, if dpToPx(48) returns
            // 144 and screenWidth is 1080, the popup is 936 pixels wide.
            int width = fragment.screenWidth - margin;
            int height = ViewExtensions.dpToPx(150);
            ConstraintLayout root = lengthBinding.rootLayout;
            PopupWindow window = new PopupWindow(root, width, height);
            fragment.o(true);
            window.setTouchable(true);
            window.setFocusable(true);
            // Being focusable and outside-touchable lets the picker take input, and a touch
            // outside the popup dismisses it.
            window.setOutsideTouchable(true);
            window.setElevation(7.0F);
            CycleDayBinding pickerBinding = fragment.bindingCustomDialogChooseLengthBaby;
            if (pickerBinding == null) {
               Intrinsics.k("bindingCustomDialogChooseLengthBaby");
               throw null;
            }

            NumberPicker picker = pickerBinding.numberPicker;
            // The picker covers 0 to 600. It starts from the value og.i_2.A gives for tvLabel2's
            // current text, and falls back to 0 when that result is null.
            picker.setMinValue(0);
            picker.setMaxValue(600);
            Integer current = og.i_2.A(binding.tvLabel2.getText().toString());
            picker.setValue(current != null ? current.intValue() : 0);
            picker.setFocusable(true);
            picker.setFocusableInTouchMode(true);
            Context context = picker.getContext();
            // The same raleway_medium font is set for normal and selected values; without a
            // context both get null.
            picker.setTypeface(context != null ? i0.f_2.b(context, R.font.raleway_medium) : null);
            Context selectedContext = picker.getContext();
            picker.setSelectedTypeface(selectedContext != null ? i0.f_2.b(selectedContext, R.font.raleway_medium) : null);
            // Value changes go to a BindingCallbacks built on the fragment's binding. The popup
            // opens under tvLabel2, shifted 4 pixels down.
            picker.setOnValueChangedListener(new BindingCallbacks(binding));
            window.showAsDropDown(binding.tvLabel2, 0, 4);
            return;
         }
         case 3: {
            androidx.fragment.app.o_2 fragment = (WeightToolsFragment) target;
            int marker = WeightToolsFragment.classInitMarker;
            Intrinsics.e(fragment, "this$0");
            fragment.j(false, false);
            return;
         }
         default: {
            // toggles password visibility and keeps the cursor position
            k9.v_2 delegate = (k9.v_2) target;
            TextView editText = delegate.f;
            if (editText != null) {
               // The selection end is read before the transformation is swapped and reapplied
               // afterwards. A negative value means there is no selection and is not restored.
               int selectionEnd = editText.getSelectionEnd();
               TextView current = delegate.f;
               // A field masked by PasswordTransformationMethod is unmasked. Any other state,
               // including no transformation at all, becomes masked.
               if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  delegate.f.setTransformationMethod(null);
               } else {
                  delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               if (selectionEnd >= 0) {
                  delegate.f.setSelection(selectionEnd);
               }

               // delegate.q() runs after each toggle. When f is null, the whole click does
               // nothing.
               delegate.q();
            }

            return;
         }
      }
   }
}
