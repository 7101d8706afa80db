/*
 * Click listener that dispatches on the constructor's type across three owners. Type 0 makes a
 * NoteAddFragment call j(false, false), type 1 builds and shows a two-wheel weight popup for an
 * UpdateBabyFragment, and any other value updates fields of a Material date picker. The popup
 * branch inflates its layout and checks each required child by id. It stores the resulting binding
 * on the fragment as infoHelper, sets each wheel's range, start value, fonts and listener, and
 * anchors the popup under tvLabel3.
 */
package app.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentEditProfileBinding;
import app.databinding.NumberPickerDialogBinding;
import app.res.FontLoader;
import app.ui.util.ViewExtensions;
import app.views.ViewLookup;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {
    public final int type;
    /**
     * Cast to the concrete class on each click. A type that does not match the owner throws
     * ClassCastException.
     */
    public final androidx.fragment.app.o_2 owner;

    public ViewClickHandler(androidx.fragment.app.o_2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                NoteAddFragment noteAddFragment = (NoteAddFragment) owner;
                Intrinsics.checkNotNullParameter(noteAddFragment, "this$0");
                noteAddFragment.j(false, false);
                break;
            }

            case 1: {
                UpdateBabyFragment updateBabyFragment = (UpdateBabyFragment) owner;
                Intrinsics.checkNotNullParameter(updateBabyFragment, "this$0");
                ((FragmentEditProfileBinding) updateBabyFragment.getBinding()).etInput.clearFocus();
                LayoutInflater layoutInflater = updateBabyFragment.getLayoutInflater();
                // Inflated without a parent, so the layout root itself is returned and later
                // becomes the popup content.
                View viewInflate = layoutInflater.inflate(R.layout.custom_dialog_choose_weight_baby, null, false);
                // i3 tracks the id currently being looked up, so a failed lookup leaves it naming
                // that view. For example, if tvTextKg is absent, i3 holds R.id.tvTextKg when
                // control falls through to the throw.
                int i3 = R.id.tvComma;
                // tvComma and tvTextKg are only checked for presence. The binding does not keep
                // them.
                if (((TextView) ViewLookup.findById(R.id.tvComma, viewInflate)) != null) {
                    i3 = R.id.tvTextKg;
                    if (((TextView) ViewLookup.findById(R.id.tvTextKg, viewInflate)) != null) {
                        i3 = R.id.weightPickerG;
                        NumberPicker numberPicker = (NumberPicker) ViewLookup.findById(R.id.weightPickerG, viewInflate);
                        if (numberPicker != null) {
                            i3 = R.id.weightPickerKG;
                            NumberPicker numberPicker2 = (NumberPicker) ViewLookup.findById(R.id.weightPickerKG, viewInflate);
                            if (numberPicker2 != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                updateBabyFragment.infoHelper = new NumberPickerDialogBinding(constraintLayout, numberPicker, numberPicker2);
                                final FragmentEditProfileBinding fragmentEditProfileBinding = (FragmentEditProfileBinding) updateBabyFragment.getBinding();
                                final NumberPickerDialogBinding numberPickerDialogBinding = updateBabyFragment.infoHelper;
                                // infoHelper was assigned just above on this path, so this check
                                // passes here.
                                if (numberPickerDialogBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingCustomDialogChooseWeightBaby");
                                    throw null;
                                }
                                int iDpToPxInt = ViewExtensions.dpToPxInt(48);
                                int i4 = updateBabyFragment.screenWidth;
                                // The width is the fragment's stored screenWidth less 48dp and the
                                // height is 150dp, matching the note date popup's sizing.
                                final PopupWindow popupWindow = new PopupWindow(numberPickerDialogBinding.rootLayout, i4 - iDpToPxInt, ViewExtensions.dpToPxInt(150));
                                updateBabyFragment.o(true);
                                popupWindow.setTouchable(true);
                                popupWindow.setFocusable(true);
                                popupWindow.setOutsideTouchable(true);
                                popupWindow.setElevation(7.0f);
                                NumberPicker numberPicker3 = numberPickerDialogBinding.pickerLeft;
                                numberPicker3.setMinValue(0);
                                // The left wheel spans 0–999, opens at ageDialogMode and uses
                                // FormatHelper for its labels.
                                numberPicker3.setMaxValue(999);
                                numberPicker3.setValue(updateBabyFragment.ageDialogMode);
                                numberPicker3.setFocusable(true);
                                numberPicker3.setFocusableInTouchMode(true);
                                numberPicker3.setFormatter(new FormatHelper());
                                Context context = numberPicker3.getContext();
                                numberPicker3.setTypeface(context != null ? FontLoader.getFont(context, R.font.raleway_medium) : null);
                                Context context2 = numberPicker3.getContext();
                                numberPicker3.setSelectedTypeface(context2 != null ? FontLoader.getFont(context2, R.font.raleway_medium) : null);
                                final int i5 = 1;
                                // Both wheel listeners get mode 1 plus the popup and screen
                                // bindings; DatePopupClickHandler uses the same classes with mode
                                // 0.
                                numberPicker3.setOnValueChangedListener(new PickerTask(updateBabyFragment, numberPickerDialogBinding, fragmentEditProfileBinding, i5));
                                Object obj = null;
                                NumberPicker numberPicker4 = numberPickerDialogBinding.pickerRight;
                                numberPicker4.setMinValue(0);
                                // The right wheel spans 0–6, opens at pickerIndex and has no
                                // formatter of its own.
                                numberPicker4.setMaxValue(6);
                                numberPicker4.setValue(updateBabyFragment.pickerIndex);
                                numberPicker4.setFocusable(true);
                                numberPicker4.setFocusableInTouchMode(true);
                                Context context3 = numberPicker4.getContext();
                                numberPicker4.setTypeface(context3 != null ? FontLoader.getFont(context3, R.font.raleway_medium) : null);
                                Context context4 = numberPicker4.getContext();
                                if (context4 != null) {
                                    obj = FontLoader.getFont(context4, R.font.raleway_medium);
                                }
                                numberPicker4.setSelectedTypeface((Typeface) obj);
                                numberPicker4.setOnValueChangedListener(new PickerListener(updateBabyFragment, numberPickerDialogBinding, fragmentEditProfileBinding, i5));
                                // Shows the popup under tvLabel3 with a 4-pixel downward offset.
                                popupWindow.showAsDropDown(fragmentEditProfileBinding.tvLabel3, 0, 4);
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the stored id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
            }

            default: {
                com.google.android.material.datepicker.r datePicker = (com.google.android.material.datepicker.r) owner;
                datePicker.O.setEnabled(datePicker.q().O());
                datePicker.M.toggle();
                // F flips between 1 and 0: 1 becomes 0 and any other value becomes 1, so both 0
                // and 2 become 1. M is toggled and F is updated before v(M) and u() run, so both
                // see the new state.
                int i6 = datePicker.F == 1 ? 0 : 1;
                datePicker.F = i6;
                datePicker.v(datePicker.M);
                datePicker.u();
                break;
            }
        }
    }
}
