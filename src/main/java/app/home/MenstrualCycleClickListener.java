/*
 * One click listener with two roles chosen by the action code. Action 0 dismisses the popup passed
 * as the anchor. Any other value builds and shows a cycle-length number picker for the fragment
 * passed as the anchor. The picker path inflates a fresh CycleDayBinding and stores it on the
 * fragment, sizes the window from the display width, styles the picker, seeds it from the text of
 * tvMenstrualCycle, and drops it below that view. If the anchor's type does not match the action,
 * the cast fails.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CycleDayBinding;
import app.databinding.FragmentMenstrualCycleBinding;
import app.onboarding.DayFormatterContinuation;
import app.onboarding.MenstrualCycleFragment;
import app.ui.util.ViewExtensions;
import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

public final class MenstrualCycleClickListener implements View.OnClickListener {
    public final int action;
    /**
     * A PopupWindow when action is 0, and a MenstrualCycleFragment otherwise.
     */
    public final Object anchor;

    public MenstrualCycleClickListener(Object anchor, int action) {
        this.action = action;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object anchor = this.anchor;
        switch (action) {
            case 0:
                {
                    PopupWindow window = (PopupWindow) anchor;
                    Intrinsics.checkNotNullParameter(window, "$dialogCompleteTraining");
                    window.dismiss();
                    return;
                }
            default:
                {
                    // shows a popup picker for the cycle length (20 to 45 days)
                    MenstrualCycleFragment cycleFragment = (MenstrualCycleFragment) anchor;
                    Intrinsics.checkNotNullParameter(cycleFragment, "this$0");
                    // A new binding is inflated on every click and replaces the previous one on
                    // the fragment, so each popup gets its own view tree.
                    cycleFragment.cycleDaysBinding = CycleDayBinding.inflate(cycleFragment.getLayoutInflater());
                    // Resources.getSystem() gives the whole display's width, not the width of the
                    // fragment's window.
                    int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                    FragmentMenstrualCycleBinding binding = cycleFragment.binding;
                    Typeface fallbackTypeface = null;
                    // The fragment's main binding must be initialised before a click; otherwise an
                    // uninitialised-property exception is thrown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CycleDayBinding dayBinding = cycleFragment.cycleDaysBinding;
                    if (dayBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingCustomChooseMenstrualCycle");
                        throw null;
                    }
                    int popupWidth = widthPixels - ViewExtensions.dpToPxInt(48);
                    int popupHeight = ViewExtensions.dpToPxInt(150);
                    ConstraintLayout root = dayBinding.rootLayout;
                    PopupWindow window = new PopupWindow(root, popupWidth, popupHeight);
                    // Being focusable and outside-touchable lets the picker take input and lets a
                    // tap outside close the popup.
                    window.setTouchable(true);
                    window.setFocusable(true);
                    window.setOutsideTouchable(true);
                    window.setElevation(7.0F);
                    CycleDayBinding dayBinding2 = cycleFragment.cycleDaysBinding;
                    if (dayBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingCustomChooseMenstrualCycle");
                        throw null;
                    }
                    Context context = cycleFragment.getContext();
                    // With no context, such as when the fragment is detached, both typefaces are
                    // null.
                    Typeface pickerTypeface = context != null ? ResourcesCompat.getFont(context, R.font.raleway_medium) : null;
                    NumberPicker picker = dayBinding2.numberPicker;
                    picker.setTypeface(pickerTypeface);
                    Context context1 = cycleFragment.getContext();
                    picker.setSelectedTypeface(context1 != null ? ResourcesCompat.getFont(context1, R.font.raleway_medium) : fallbackTypeface);
                    // Value changes go to a listener that holds both the main binding and the
                    // fragment.
                    picker.setOnValueChangedListener(new com.applovin.exoplayer2.a.n_2(binding, cycleFragment));
                    picker.setMinValue(20);
                    picker.setMaxValue(45);
                    TextView daysView = binding.tvMenstrualCycle;
                    // parseInt throws NumberFormatException unless the label holds a plain
                    // integer, so tvMenstrualCycle must show a bare number here.
                    picker.setValue(Integer.parseInt(daysView.getText().toString()));
                    picker.setFocusable(true);
                    picker.setFocusableInTouchMode(true);
                    picker.setFormatter(new DayFormatterContinuation(picker));
                    // Shown 4 px below the cycle-length label, aligned with its left edge.
                    window.showAsDropDown(daysView, 0, 4);
                    return;
                }
        }
    }
}
