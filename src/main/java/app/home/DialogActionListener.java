/*
 * Routes a click to one of three behaviors, chosen by the action code given at construction, and
 * casts the target to the type that behavior expects. Code 0 logs an event and shows a detail
 * message for an InfoCardFragment. Code 1 builds a gender-picker popup under a
 * BabyProfileFragment's gender label, pre-checks the current choice and hands later picks to
 * RadioSelectionListener. Any other code dismisses the target. A target whose type does not fit
 * the code fails with ClassCastException when the click arrives.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.FragmentChooseGenderBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, so the caller must pair each code with a target of the
     * matching type.
     */
    public final int action;
    public final Object target;

    public DialogActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InfoCardFragment this$0 = (InfoCardFragment) this.target;
                zd.j_2.e(this$0, "this$0");
                this$0.logEvent("SEE_INFO");
                // getActivity() may be null if the fragment is detached, and it is passed on as is
                // along with the fragment's detailData.
                PostDetailFragment.DetailMessageHelper.show(this$0.getActivity(), 2, this$0.detailData);
                return;
            case 1:
                BabyProfileFragment this$02 = (BabyProfileFragment) this.target;
                zd.j_2.e(this$02, "this$0");
                // The name field loses focus before the popup opens, so it is not left focused
                // behind the popup.
                this$02.getBinding().nameInput.clearFocus();
                View inflate = this$02.getLayoutInflater().inflate(R.layout.custom_dialog_choose_gender, null, false);
                RadioGroup radioGroup = (RadioGroup) inflate;
                // i5 is set to each id just before its lookup, so the exception at the end names
                // the first child that was not found.
                int i5 = R.id.rbGenderBoy;
                RadioButton radioButton = (RadioButton) n2.b_2.a(R.id.rbGenderBoy, inflate);
                if (radioButton != null) {
                    i5 = R.id.rbGenderGirl;
                    RadioButton radioButton2 = (RadioButton) n2.b_2.a(R.id.rbGenderGirl, inflate);
                    if (radioButton2 != null) {
                        i5 = R.id.rbGenderUnknown;
                        RadioButton radioButton3 = (RadioButton) n2.b_2.a(R.id.rbGenderUnknown, inflate);
                        if (radioButton3 != null) {
                            FragmentChooseGenderBinding r = this$02.getBinding();
                            int c = v4.ViewExtensions.dpToPx(48);
                            // The popup width is the fragment's screenWidth less dpToPx(48). For
                            // example, with screenWidth 1080 and dpToPx(48) returning 144, the
                            // popup is 936 px wide and dpToPx(150) tall.
                            int i6 = this$02.screenWidth - c;
                            int c3 = v4.ViewExtensions.dpToPx(150);
                            PopupWindow popupWindow = new PopupWindow((View) radioGroup, i6, c3);
                            this$02.setPopupShowing(true);
                            popupWindow.setTouchable(true);
                            popupWindow.setFocusable(true);
                            // Focusable and outside-touchable together let a tap outside the popup
                            // close it.
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setElevation(7.0f);
                            CharSequence text = r.layoutGenderValue.getText();
                            zd.j_2.d(text, "layoutGenderValue.text");
                            String trim = og.m_2.c0(text).toString();
                            // The label text is tested with zd.j_2.a against the female, male and
                            // unknown strings, in that order, and the first test that passes
                            // decides which button starts checked and highlighted. If no test
                            // passes, nothing is checked or highlighted.
                            if (zd.j_2.a(trim, this$02.getResources().getString(R.string.gender_female))) {
                                radioButton2.setChecked(true);
                                Context context = this$02.getContext();
                                // Color and font are applied only while the fragment has a
                                // context. The button is checked either way.
                                if (context != null) {
                                    radioButton2.setTextColor(g0.a_2.b(context, R.color.pinkF65C84));
                                    radioButton2.setTypeface(i0.f_2.b(context, R.font.raleway_semi_bold));
                                }
                            } else if (zd.j_2.a(trim, this$02.getResources().getString(R.string.gender_male))) {
                                radioButton.setChecked(true);
                                Context context2 = this$02.getContext();
                                if (context2 != null) {
                                    radioButton.setTextColor(g0.a_2.b(context2, R.color.pinkF65C84));
                                    radioButton.setTypeface(i0.f_2.b(context2, R.font.raleway_semi_bold));
                                }
                            } else if (zd.j_2.a(trim, this$02.getResources().getString(R.string.gender_unknown))) {
                                radioButton3.setChecked(true);
                                Context context3 = this$02.getContext();
                                if (context3 != null) {
                                    radioButton3.setTextColor(g0.a_2.b(context3, R.color.pinkF65C84));
                                    radioButton3.setTypeface(i0.f_2.b(context3, R.font.raleway_semi_bold));
                                }
                            }
                            // The listener is attached after the initial check, so the
                            // programmatic setChecked above does not fire it and close the popup
                            // as soon as it opens.
                            radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(r, this$02, popupWindow, 1));
                            popupWindow.showAsDropDown(r.layoutGenderValue, 0, 4, 17);
                            return;
                        }
                    }
                }
                // Reached only when a required radio button is absent. The message uses the
                // resource name of the id held in i5.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
            default:
                // Any code other than 0 or 1 lands here and dismisses the target.
                h.r dialog = (androidx.appcompat.app.b_2) this.target;
                zd.j_2.e(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
