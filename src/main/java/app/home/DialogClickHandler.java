/*
 * Handles clicks for two cases chosen by an action code. Code 0 opens a repeat-mode popup for an
 * EditReminderFragment. It inflates the radio group and stores a new
 * CustomDialogChooseRepeatBinding on the fragment. It then sizes and configures a PopupWindow and
 * checks and tints the button that fits the current repeatValue text. Finally it wires
 * RadioSelectionListener to apply a later pick and dismiss the popup. Any other code treats the
 * target as a ReminderSettingsDialog and calls its j(false, false).
 */
package app.home;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.databinding.CustomDialogChooseRepeatBinding;
import app.databinding.FragmentEditReminderBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Chooses the onClick branch. The target must be the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EditReminderFragment fragment = (EditReminderFragment) this.target;
                zd.j_2.e(fragment, "this$0");
                // Both text fields lose focus before the popup takes over input.
                fragment.getBinding().titleInput.clearFocus();
                fragment.getBinding().noteInput.clearFocus();
                View inflate = fragment.getLayoutInflater().inflate(R.layout.custom_dialog_choose_repeat, null, false);
                // i6 tracks the id being looked up, so the exception below names the first missing
                // radio button.
                int i6 = R.id.rbReminderEveryday;
                RadioButton radioButton = (RadioButton) n2.b_2.a(R.id.rbReminderEveryday, inflate);
                if (radioButton != null) {
                    i6 = R.id.rbReminderHourly;
                    RadioButton radioButton2 = (RadioButton) n2.b_2.a(R.id.rbReminderHourly, inflate);
                    if (radioButton2 != null) {
                        i6 = R.id.rbReminderNo;
                        RadioButton radioButton3 = (RadioButton) n2.b_2.a(R.id.rbReminderNo, inflate);
                        if (radioButton3 != null) {
                            // The inflated RadioGroup fills both the root and radioGroup slots.
                            // Later steps read the binding back from this fragment field rather
                            // than from a local.
                            fragment.bindingCustomDialogReminder = new CustomDialogChooseRepeatBinding((RadioGroup) inflate, (RadioGroup) inflate, radioButton, radioButton2, radioButton3);
                            // The width comes from the system display metrics, which give the full
                            // screen width rather than the fragment's own view size.
                            int i9 = Resources.getSystem().getDisplayMetrics().widthPixels;
                            FragmentEditReminderBinding r = fragment.getBinding();
                            CustomDialogChooseRepeatBinding repeatBinding = fragment.bindingCustomDialogReminder;
                            // The field was set just above. Each null branch like this one ends in
                            // throw null, which raises NullPointerException if it is reached.
                            if (repeatBinding == null) {
                                zd.j_2.k("bindingCustomDialogReminder");
                                throw null;
                            }
                            // Keeps seven eighths of the screen width using integer division. For
                            // example, 1080 px gives 1080 - 135 = 945, and 1001 px gives 1001 -
                            // 125 = 876.
                            int i10 = i9 - ((i9 * 1) / 8);
                            // The height is dpToPx(150) whatever the screen size.
                            int c = v4.ViewExtensions.dpToPx(150);
                            RadioGroup radioGroup = repeatBinding.root;
                            PopupWindow popupWindow = new PopupWindow(radioGroup, i10, c);
                            fragment.setPopupShowing(true);
                            popupWindow.setTouchable(true);
                            popupWindow.setFocusable(true);
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setElevation(7.0f);
                            // One tint is read from the primary_color resource and applied only to
                            // the button that starts checked.
                            ColorStateList colorStateList = g0.a_2.c(r.i.getContext(), R.color.primary_color);
                            TextView textView = r.repeatValue;
                            CharSequence text = textView.getText();
                            // The repeatValue text is tested with zd.j_2.a against the no, hourly
                            // and every_day strings, in that order. The first test that passes
                            // picks the button to check and tint; if none passes, no button is
                            // checked.
                            if (zd.j_2.a(text, fragment.getResources().getString(R.string.no))) {
                                CustomDialogChooseRepeatBinding repeatBinding2 = fragment.bindingCustomDialogReminder;
                                if (repeatBinding2 == null) {
                                    zd.j_2.k("bindingCustomDialogReminder");
                                    throw null;
                                }
                                repeatBinding2.rbReminderNo.setChecked(true);
                                CustomDialogChooseRepeatBinding repeatBinding3 = fragment.bindingCustomDialogReminder;
                                if (repeatBinding3 == null) {
                                    zd.j_2.k("bindingCustomDialogReminder");
                                    throw null;
                                }
                                repeatBinding3.rbReminderNo.setTextColor(colorStateList);
                            } else if (zd.j_2.a(text, fragment.getResources().getString(R.string.hourly))) {
                                CustomDialogChooseRepeatBinding repeatBinding4 = fragment.bindingCustomDialogReminder;
                                if (repeatBinding4 == null) {
                                    zd.j_2.k("bindingCustomDialogReminder");
                                    throw null;
                                }
                                repeatBinding4.rbReminderHourly.setChecked(true);
                                CustomDialogChooseRepeatBinding repeatBinding5 = fragment.bindingCustomDialogReminder;
                                if (repeatBinding5 == null) {
                                    zd.j_2.k("bindingCustomDialogReminder");
                                    throw null;
                                }
                                repeatBinding5.rbReminderHourly.setTextColor(colorStateList);
                            } else if (zd.j_2.a(text, fragment.getResources().getString(R.string.every_day))) {
                                CustomDialogChooseRepeatBinding repeatBinding6 = fragment.bindingCustomDialogReminder;
                                if (repeatBinding6 == null) {
                                    zd.j_2.k("bindingCustomDialogReminder");
                                    throw null;
                                }
                                repeatBinding6.rbReminderEveryday.setChecked(true);
                                CustomDialogChooseRepeatBinding repeatBinding7 = fragment.bindingCustomDialogReminder;
                                if (repeatBinding7 == null) {
                                    zd.j_2.k("bindingCustomDialogReminder");
                                    throw null;
                                }
                                repeatBinding7.rbReminderEveryday.setTextColor(colorStateList);
                            }
                            CustomDialogChooseRepeatBinding repeatBinding8 = fragment.bindingCustomDialogReminder;
                            if (repeatBinding8 == null) {
                                zd.j_2.k("bindingCustomDialogReminder");
                                throw null;
                            }
                            // Attached only after the initial check, so setChecked above does not
                            // trigger the listener, which would rewrite the label and dismiss the
                            // popup.
                            repeatBinding8.radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(r, fragment, popupWindow, 0));
                            // Shows the popup 4 px below the repeat label with no horizontal
                            // offset.
                            popupWindow.showAsDropDown(textView, 0, 4);
                            return;
                        }
                    }
                }
                // Thrown only when one of the three radio buttons is absent from the inflated
                // layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
            default:
                // Any code other than 0 reaches here.
                androidx.fragment.app.o_2 this$02 = (ReminderSettingsDialog) this.target;
                zd.j_2.e(this$02, "this$0");
                this$02.j(false, false);
                return;
        }
    }
}
