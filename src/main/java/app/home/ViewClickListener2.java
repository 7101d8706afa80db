/*
 * One click listener serves two screens, picked by type. Type 0 treats the target as the
 * pedal-machine fragment: it records ADD_MACHINE, raises the count by one, shows the formatted
 * count and launches a pregnancy update. Any other value treats the target as a shared boolean ref
 * and flips it to drive the privacy checkbox. Both fields are cast without checks to the types of
 * the chosen branch.
 */
package app.home;

import app.databinding.ActivityPedalMachineBinding;
import app.databinding.ItemOptionBinding;
import app.databinding.FragmentPrivacyBinding;
import app.onboarding.AddEventClickListener;
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;

public final class ViewClickListener2 implements android.view.View.OnClickListener {
    public final int type;
    public final java.lang.Object target;
    public final androidx.viewbinding.ViewBinding binding;

    public ViewClickListener2(java.lang.Object obj, androidx.viewbinding.ViewBinding bindingHolder, int i) {
        this.type = i;
        this.target = obj;
        this.binding = bindingHolder;
    }

    @Override
    public final void onClick(android.view.View v) {
        int i = this.type;
        androidx.viewbinding.ViewBinding bindingHolder = this.binding;
        Object target = this.target;
        switch (i) {
            case 0:
                ToolsMachineFragment this$0 = (ToolsMachineFragment) target;
                ActivityPedalMachineBinding this_apply = (ActivityPedalMachineBinding) bindingHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this$0.trackAction("ADD_MACHINE");
                // The count is raised and shown before the view model update is launched, so the
                // label changes at once; for example, a count of 4 becomes 5 and shows
                // formatTwoDigits(5).
                int i3 = this$0.getSelectedCount() + 1;
                this$0.setSelectedCount(i3);
                String formatTwoDigits = ToolsMachineFragment.formatTwoDigits(i3);
                this_apply.tvNumOfPedalsValue.setText(formatTwoDigits);
                // This passes 1 and true, leaves every other field null, and gives
                // ClearModelAction as the follow-up callback.
                this$0.getMomViewModel().launchPregnancyUpdate(null, null, null, null, null, 1, null, true, new ToolsMachineFragment.ClearModelAction(this$0));
                return;
            default:
                kotlin.jvm.internal.Ref.BooleanRef rbPrivacyIsChecked1 = (kotlin.jvm.internal.Ref.BooleanRef) target;
                FragmentPrivacyBinding this_apply2 = (FragmentPrivacyBinding) bindingHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rbPrivacyIsChecked1, "$rbPrivacyIsChecked1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                // The ref is shared with the code that created this listener, so the flip is seen
                // there too. The checkbox is then set to match, so false becomes true and the box
                // becomes checked.
                boolean z = !rbPrivacyIsChecked1.element;
                rbPrivacyIsChecked1.element = z;
                this_apply2.privacyCheckOne.setChecked(z);
                return;
        }
    }
}
