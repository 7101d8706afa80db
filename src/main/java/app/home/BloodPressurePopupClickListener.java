/*
 * One click listener serves two screens, and the type given at construction picks the branch. Type
 * 0 treats the target as a Kegel exercises fragment, logs SEE_INFO and opens its info message. Any
 * other value treats the target as an update-baby fragment and shows a number-picker popup under
 * its label; the picker reports changes through a ValueListener built on the edit-profile binding.
 * The target is cast without a check, so a mismatched type and fragment pair throws
 * ClassCastException on click.
 */
package app.home;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import app.analytics.AnalyticsLogger;
import app.databinding.CycleDayBinding;
import app.databinding.FragmentEditProfileBinding;
import app.playback.BaseBindingFragment;
import app.ui.util.ViewExtensions;

public final class BloodPressurePopupClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final BaseBindingFragment target;

    /**
     * The constructor takes the fragment before the type, while the fields are assigned in the
     * opposite order; callers must pass 0 only with a KegelExercisesFragment.
     */
    public BloodPressurePopupClickListener(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.target = baseBindingFragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        int i = this.type;
        BaseBindingFragment this$0 = this.target;
        switch (i) {
            case 0:
                KegelExercisesFragment this$02 = (KegelExercisesFragment) this$0;
                zd.j_2.e(this$02, "this$0");
                android.content.Context context = this$02.getContext();
                // The event is logged only when a context exists, but the info message is shown
                // either way.
                if (context != null) {
                    AnalyticsLogger.logEvent(context, this$02.screenName, "SEE_INFO");
                }
                PostDetailFragment.DetailMessageHelper.show(this$02.getActivity(), 2, this$02.screenName);
                return;
            default:
                UpdateBabyFragment this$03 = (UpdateBabyFragment) this$0;
                zd.j_2.e(this$03, "this$0");
                ((FragmentEditProfileBinding) this$03.getBinding()).etInput.clearFocus();
                // A fresh dialog binding is inflated on every click and stored on the fragment,
                // replacing any binding from an earlier click.
                this$03.rightInfo = CycleDayBinding.inflate(this$03.getLayoutInflater());
                FragmentEditProfileBinding fragmentEditProfileBinding = (FragmentEditProfileBinding) this$03.getBinding();
                CycleDayBinding cycleDayBinding = this$03.rightInfo;
                if (cycleDayBinding == null) {
                    zd.j_2.k("bindingCustomDialogChooseBloodPressureBaby");
                    throw null;
                }
                // The popup is the screen width less 48dp wide and a fixed 150dp tall. For
                // example, on a 1080px screen at density 3 it is 1080 - 144 = 936px wide and 450px
                // tall.
                int i5 = ViewExtensions.dpToPxInt(48);
                int i6 = this$03.screenWidth - i5;
                int i7 = ViewExtensions.dpToPxInt(150);
                androidx.constraintlayout.widget.ConstraintLayout rootLayout = cycleDayBinding.rootLayout;
                android.widget.PopupWindow popupWindow = new android.widget.PopupWindow(rootLayout, i6, i7);
                this$03.o(true);
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setElevation(7.0f);
                CycleDayBinding cycleDayBinding2 = this$03.rightInfo;
                if (cycleDayBinding2 == null) {
                    zd.j_2.k("bindingCustomDialogChooseBloodPressureBaby");
                    throw null;
                }
                NumberPicker numberPicker = cycleDayBinding2.numberPicker;
                // The picker range is 40 to 200. Its starting value comes from the label text, and
                // it falls back to 40 when that lookup yields null.
                numberPicker.setMinValue(40);
                numberPicker.setMaxValue(200);
                Integer integerOrNull = og.i_2.A(fragmentEditProfileBinding.tvLabel1.getText().toString());
                numberPicker.setValue(integerOrNull != null ? integerOrNull.intValue() : 40);
                numberPicker.setFocusable(true);
                numberPicker.setFocusableInTouchMode(true);
                android.content.Context context2 = numberPicker.getContext();
                // The normal and the selected typeface both come from the raleway_medium font
                // resource. Each is null when the picker has no context.
                android.graphics.Typeface b = context2 != null ? i0.f_2.b(context2, R.font.raleway_medium) : null;
                numberPicker.setTypeface(b);
                android.content.Context context3 = numberPicker.getContext();
                android.graphics.Typeface b2 = context3 != null ? i0.f_2.b(context3, R.font.raleway_medium) : null;
                numberPicker.setSelectedTypeface(b2);
                numberPicker.setOnValueChangedListener(new ValueListener(fragmentEditProfileBinding));
                // The popup is anchored under the label, shifted 4px down and not shifted
                // sideways.
                popupWindow.showAsDropDown(fragmentEditProfileBinding.tvLabel1, 0, 4);
                return;
        }
    }
}
