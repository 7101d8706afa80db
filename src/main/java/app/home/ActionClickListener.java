/*
 * Routes a click to one of several fragment actions, chosen by an integer id fixed at
 * construction. Ids 0 and 1 close a diary or Kegel dialog, and id 2 does nothing. Id 3 opens a
 * confirm-reset dialog from a settings fragment. Any other id opens a day-count picker popup under
 * the menstrual-cycle screen's prolonged-period field. The host fragment is cast to the type each
 * id expects, so the id and fragment must be paired by whoever builds the listener; a mismatch
 * throws ClassCastException on click.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import app.onboarding.DayFormatterTaskAdapter;
import app.onboarding.MenstrualCycleFragment;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CycleDayBinding;
import app.databinding.FragmentMenstrualCycleBinding;
import app.ui.util.ViewExtensions;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * One instance is bound to one action; both fields are set once and read on every click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0, 1, 2 and 3 select the matching case; every other value falls through to the cycle-day
     * picker.
     */
    public final int actionId;
    public final Fragment fragment;

    public ActionClickListener(int actionId, Fragment fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = actionId;
        Fragment host = fragment;
        switch (i) {
            case 0:
                DiaryDetailFragment diaryDetailFragment = (DiaryDetailFragment) host;
                // Fails fast if no fragment was supplied, since a null host passes the cast above.
                Intrinsics.checkNotNullParameter(diaryDetailFragment, "this$0");
                // Cases 0 to 2 only dismiss the host dialog and run nothing else.
                diaryDetailFragment.dismiss();
                return;
            case 1:
                KegelExerciseStartFragment kegelDialog = (KegelExerciseStartFragment) host;
                Intrinsics.checkNotNullParameter(kegelDialog, "this$0");
                kegelDialog.dismiss();
                return;
            // Action 2 returns at once; the only work for it sits inside the block comment.
            case 2:
                /* Left out until NoticeDialogFragment is in the tree:
                NoticeDialogFragment noticeDialog = (NoticeDialogFragment) host;
                Intrinsics.checkNotNullParameter(noticeDialog, "this$0");
                noticeDialog.j(false, false);
                */
                return;
            case 3:
                UpdateMomFragment2 settingFragment = (UpdateMomFragment2) host;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // The reset is tracked before the dialog is built, so it is logged even when the
                // fragment has no context.
                settingFragment.trackAction("RESET_APP");
                Context context = settingFragment.getContext();
                // With no context nothing is shown and the click is otherwise ignored.
                if (context != null) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.custom_dialog_restart, null, false);
                    // missingId is advanced before each lookup, so when a lookup fails it holds
                    // that view's id and the exception below names it. For example, if btnCancel
                    // exists but btnContinue does not, missingId is btnContinue when the throw is
                    // reached.
                    int missingId = R.id.btnCancel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
                    if (textView != null) {
                        missingId = R.id.btnContinue;
                        TextView continueView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
                        if (continueView != null) {
                            missingId = R.id.imvBackground;
                            // imvBackground, tvContent and tvTitle are only checked for presence;
                            // nothing else here uses them.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imvBackground)) != null) {
                                missingId = R.id.tvContent;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvContent)) != null) {
                                    missingId = R.id.tvTitle;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        // The dialog is 80% of the screen width, truncated to int;
                                        // a 1079 px wide screen gives 863.2, stored as 863.
                                        int dialogWidth = (int) (settingFragment.getScreenWidth() * 0.8d);
                                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                                        dialogBuilder.setView(constraintLayout);
                                        dialogBuilder.setCancelable(true);
                                        Dialog dialog = dialogBuilder.create();
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // The window background is made transparent so the
                                            // default dialog surface does not show around the
                                            // inflated layout.
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        Window sizedWindow = dialog.getWindow();
                                        if (sizedWindow != null) {
                                            // Only the width is fixed; the height follows the
                                            // content.
                                            sizedWindow.setLayout(dialogWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                                        }
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                        ViewExtensions.setRoundedOutline(20, constraintLayout);
                                        // Cancel and Continue each get their own listener holding
                                        // the dialog; only Continue's listener also receives the
                                        // settings fragment.
                                        textView.setOnClickListener(new ViewClickHandlerAny(dialog, 3));
                                        ViewExtensions.setRoundedOutline(16, continueView);
                                        continueView.setOnClickListener(new ImageChooserClickListener(dialog, 1, settingFragment));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; the message names the resource of
                    // whichever view missingId points at.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                return;
            default:
                // Any id other than 0 to 3 assumes a MenstrualCycleFragment host.
                MenstrualCycleFragment menstrualCycleFragment = (MenstrualCycleFragment) host;
                Intrinsics.checkNotNullParameter(menstrualCycleFragment, "this$0");
                // A fresh picker binding is inflated and stored on the fragment on every click,
                // replacing the previous one.
                menstrualCycleFragment.prolongedBinding = CycleDayBinding.inflate(menstrualCycleFragment.getLayoutInflater());
                FragmentMenstrualCycleBinding fragmentMenstrualCycleBinding = menstrualCycleFragment.binding;
                if (fragmentMenstrualCycleBinding != null) {
                    CycleDayBinding cycleDayBinding = menstrualCycleFragment.prolongedBinding;
                    if (cycleDayBinding != null) {
                        int marginPx = ViewExtensions.dpToPx(48);
                        // The popup is the screen width minus 48 dp wide and a fixed 150 dp tall;
                        // for example, with screenWidth 1080 and dpToPx(48) returning 144, it is
                        // 936 px wide.
                        int popupWidth = menstrualCycleFragment.screenWidth - marginPx;
                        int popupHeight = ViewExtensions.dpToPx(150);
                        ConstraintLayout popupRoot = cycleDayBinding.rootLayout;
                        PopupWindow popupWindow = new PopupWindow((View) popupRoot, popupWidth, popupHeight);
                        // Focusable together with outside-touchable lets a tap outside the popup
                        // dismiss it while the picker can still take focus.
                        popupWindow.setTouchable(true);
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setElevation(7.0f);
                        CycleDayBinding pickerBinding = menstrualCycleFragment.prolongedBinding;
                        if (pickerBinding != null) {
                            Context fontContext = menstrualCycleFragment.getContext();
                            // Without a context the typeface is null and is passed to the picker
                            // as is.
                            Typeface typeface = fontContext != null ? ResourcesCompat.getFont(fontContext, R.font.raleway_medium) : null;
                            NumberPicker numberPicker = pickerBinding.numberPicker;
                            numberPicker.setTypeface(typeface);
                            Context selectedFontContext = menstrualCycleFragment.getContext();
                            numberPicker.setSelectedTypeface(selectedFontContext != null ? ResourcesCompat.getFont(selectedFontContext, R.font.raleway_medium) : null);
                            // The value-changed listener is given both the screen binding and the
                            // fragment.
                            numberPicker.setOnValueChangedListener(new com.applovin.exoplayer2.a.v_2(fragmentMenstrualCycleBinding, menstrualCycleFragment));
                            // The picker allows 1 to 15 inclusive.
                            numberPicker.setMinValue(1);
                            numberPicker.setMaxValue(15);
                            TextView periodDaysView = fragmentMenstrualCycleBinding.tvProlongedPeriod;
                            // The picker starts at the number currently shown in
                            // tvProlongedPeriod; Integer.parseInt throws NumberFormatException if
                            // that text is blank or not a plain integer.
                            numberPicker.setValue(Integer.parseInt(periodDaysView.getText().toString()));
                            numberPicker.setFocusable(true);
                            numberPicker.setFocusableInTouchMode(true);
                            numberPicker.setFormatter(new DayFormatterTaskAdapter(numberPicker));
                            // Anchored under the prolonged-period text, offset 0 px sideways and 4
                            // px down.
                            popupWindow.showAsDropDown(periodDaysView, 0, 4);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingCustomChooseProlongedPeriod");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCustomChooseProlongedPeriod");
                    throw null;
                }
                // Reached when the fragment's screen binding is null; Kotlin's
                // uninitialized-property exception is thrown with the property name.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
