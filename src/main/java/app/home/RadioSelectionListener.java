/*
 * Applies the choice from a radio-group popup and closes it, for one of two screens selected by
 * kind. Kind 0 serves EditReminderFragment's repeat popup, where the checked id sets repeatMode
 * and the repeatValue label. Any other kind serves BabyProfileFragment's gender popup, where the
 * checked id sets the baby's gender in the view model and the layoutGenderValue label. Ids other
 * than the three expected for that kind change nothing and leave the popup open.
 */
package app.home;

import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentChooseGenderBinding;
import app.databinding.FragmentEditReminderBinding;
import app.health.Reminder;
import app.playback.BaseBindingFragment;
import app.pregnancy.helpers.Gender;

import com.babymon.pregnancy.tracker.apps.R;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * A kind of 0 requires a FragmentEditReminderBinding and an EditReminderFragment. Any other
     * value requires a FragmentChooseGenderBinding and a BabyProfileFragment, or the casts throw.
     */
    public final int kind;
    public final ViewDataBinding binding;
    public final BaseBindingFragment owner;
    public final PopupWindow popup;

    public RadioSelectionListener(ViewDataBinding binding, BaseBindingFragment f, PopupWindow window, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = f;
        this.popup = window;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int k = this.kind;
        PopupWindow dialogRepeat = this.popup;
        BaseBindingFragment f = this.owner;
        ViewDataBinding binding = this.binding;
        switch (k) {
            case 0: {
                FragmentEditReminderBinding this_apply = (FragmentEditReminderBinding) binding;
                EditReminderFragment this$0 = (EditReminderFragment) f;
                zd.j_2.e(this_apply, "$this_apply");
                zd.j_2.e(this$0, "this$0");
                zd.j_2.e(dialogRepeat, "$dialogRepeat");
                TextView textView = this_apply.repeatValue;
                switch (checkedId) {
                    // Each case stores the mode and rewrites the label together, so the label text
                    // that DialogClickHandler reads back when reopening matches one of its three
                    // strings.
                    case R.id.rbReminderEveryday:
                        this$0.repeatMode = Reminder.RepeatMode.DAILY;
                        textView.setText(this$0.getResources().getString(R.string.every_day));
                        dialogRepeat.dismiss();
                        break;
                    case R.id.rbReminderHourly:
                        textView.setText(this$0.getResources().getString(R.string.hourly));
                        this$0.repeatMode = Reminder.RepeatMode.HOURLY;
                        dialogRepeat.dismiss();
                        break;
                    case R.id.rbReminderNo:
                        textView.setText(this$0.getResources().getString(R.string.no));
                        this$0.repeatMode = Reminder.RepeatMode.NEVER;
                        dialogRepeat.dismiss();
                        break;
                    // Any other id, such as -1 when the group is cleared, leaves the mode, the
                    // label and the popup as they were.
                    default:
                        break;
                }
                return;
            }
            default: {
                FragmentChooseGenderBinding this_apply = (FragmentChooseGenderBinding) binding;
                BabyProfileFragment this$02 = (BabyProfileFragment) f;
                zd.j_2.e(this_apply, "$this_apply");
                zd.j_2.e(this$02, "this$0");
                zd.j_2.e(dialogRepeat, "$dialogChooseGender");
                TextView textView = this_apply.layoutGenderValue;
                switch (checkedId) {
                    // These are the same strings that DialogActionListener tests when the gender
                    // popup opens, so reopening pre-checks the current choice.
                    case R.id.rbGenderBoy:
                        textView.setText(this$02.getResources().getString(R.string.gender_male));
                        // The gender is written directly on the view model's baby object, in the
                        // same step as the label.
                        this$02.getViewModel().baby.setGender(Gender.GENDER_MALE);
                        dialogRepeat.dismiss();
                        break;
                    case R.id.rbGenderGirl:
                        textView.setText(this$02.getResources().getString(R.string.gender_female));
                        this$02.getViewModel().baby.setGender(Gender.GENDER_FEMALE);
                        dialogRepeat.dismiss();
                        break;
                    case R.id.rbGenderUnknown:
                        textView.setText(this$02.getResources().getString(R.string.gender_unknown));
                        this$02.getViewModel().baby.setGender(Gender.GENDER_UNKNOWN);
                        dialogRepeat.dismiss();
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
