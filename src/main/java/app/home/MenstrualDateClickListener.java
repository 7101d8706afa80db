/*
 * A click listener whose action code picks one of two handlers. Action 0 pauses the exercise
 * fragment's timers and opens its completion dialog, the same steps DialogKeyListener takes on a
 * key press. Any other value opens a first-day-of-cycle picker popup on a MenstrualCycleFragment.
 * That picker's values index the fragment's dates list and start at dateIndex. Changes go to a
 * DatePickerListener that also receives the main binding. If the fragment's runtime type does not
 * match the action, the cast throws.
 */
package app.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import app.databinding.CycleSummaryBinding;
import app.databinding.FragmentMenstrualCycleBinding;
import app.datepicker.DatePickerListener;
import app.onboarding.MenstrualCycleFragment;
import app.timer.ExerciseCountDownTimer;
import app.ui.util.ViewExtensions;
import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

public final class MenstrualDateClickListener implements View.OnClickListener {
    public final int action;
    /**
     * A KegelExerciseStartFragment for action 0, and a MenstrualCycleFragment for any other
     * action.
     */
    public final Fragment fragment;

    public MenstrualDateClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    KegelExerciseStartFragment kegelFragment = (KegelExerciseStartFragment) fragment;
                    Intrinsics.checkNotNullParameter(kegelFragment, "this$0");
                    // Each timer is paused only if it is non-null, and both pauses happen before
                    // the dialog appears. PopupDismissListener holds the matching resume steps.
                    ExerciseCountDownTimer squeezeTimer = kegelFragment.squeezeTimer;
                    if (squeezeTimer != null) {
                        squeezeTimer.pause();
                    }
                    ExerciseCountDownTimer sessionTimer = kegelFragment.sessionTimer;
                    if (sessionTimer != null) {
                        sessionTimer.pause();
                    }
                    kegelFragment.showCompleteDialog();
                    return;
                }
            default:
                {
                    // shows a popup picker for the first day of the cycle below the anchor view
                    MenstrualCycleFragment cycleFragment = (MenstrualCycleFragment) fragment;
                    Intrinsics.checkNotNullParameter(cycleFragment, "this$0");
                    // A fresh summary binding replaces the fragment's cycleBinding on every click,
                    // so the popup never reuses an older view tree.
                    cycleFragment.cycleBinding = CycleSummaryBinding.inflate(cycleFragment.getLayoutInflater());
                    FragmentMenstrualCycleBinding binding = cycleFragment.binding;
                    Typeface fallbackTypeface = null;
                    // The main binding must be initialised before a click; otherwise an
                    // uninitialised-property exception is thrown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CycleSummaryBinding summaryBinding = cycleFragment.cycleBinding;
                    if (summaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingCustomDialogChooseTheFirstDayOfTheCycle");
                        throw null;
                    }
                    int paddingPx = ViewExtensions.dpToPxInt(48);
                    // Unlike the cycle-length picker, this width comes from the fragment's stored
                    // screenWidth rather than system display metrics, less the same 48 dp margin.
                    int popupWidth = cycleFragment.screenWidth - paddingPx;
                    int popupHeight = ViewExtensions.dpToPxInt(150);
                    ConstraintLayout root = summaryBinding.constraintLayout;
                    PopupWindow window = new PopupWindow(root, popupWidth, popupHeight);
                    window.setTouchable(true);
                    window.setFocusable(true);
                    window.setOutsideTouchable(true);
                    window.setElevation(7.0F);
                    CycleSummaryBinding summaryBinding2 = cycleFragment.cycleBinding;
                    if (summaryBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingCustomDialogChooseTheFirstDayOfTheCycle");
                        throw null;
                    }
                    // With no context, both typefaces stay null and the picker keeps its default
                    // font.
                    Context context = cycleFragment.getContext();
                    Typeface pickerTypeface = context != null ? ResourcesCompat.getFont(context, R.font.raleway_medium) : null;
                    NumberPicker picker = summaryBinding2.dateAudit;
                    picker.setTypeface(pickerTypeface);
                    Context context1 = cycleFragment.getContext();
                    picker.setSelectedTypeface(context1 != null ? ResourcesCompat.getFont(context1, R.font.raleway_medium) : fallbackTypeface);
                    picker.setOnValueChangedListener(new DatePickerListener(cycleFragment, binding));
                    // Picker values are indices into dates, not days. A list of 30 entries gives a
                    // range of 0 to 29.
                    picker.setMinValue(0);
                    picker.setMaxValue(cycleFragment.dates.size() - 1);
                    // Starts on the index held in dateIndex.
                    picker.setValue(cycleFragment.dateIndex);
                    picker.setFocusable(true);
                    picker.setFocusableInTouchMode(true);
                    picker.setFormatter(new com.applovin.exoplayer2.a.g0_2(cycleFragment));
                    // Dropped 4 px below the first-day label.
                    window.showAsDropDown(binding.tvTheFirstDayOfTheCycle, 0, 4);
                    return;
                }
        }
    }
}
