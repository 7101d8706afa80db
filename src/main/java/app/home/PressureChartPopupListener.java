/*
 * Opens a popup for choosing which blood-pressure series the chart shows. On click it inflates the
 * selector layout and checks that every required child exists. It then highlights the option whose
 * text matches the current tvTypeChartLabel and gives each of the three options a click handler
 * that receives the fragment binding and the popup. The popup then appears just below
 * anchorPopupView.
 */
package app.home;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentToolsBloodPressureBinding;
import app.ui.util.ViewExtensionsKt;

import com.babymon.pregnancy.tracker.apps.R;

public final class PressureChartPopupListener implements View.OnClickListener {
    public final ToolsBloodPressureFragment fragment;
    public final FragmentToolsBloodPressureBinding binding;

    public PressureChartPopupListener(ToolsBloodPressureFragment fragment, FragmentToolsBloodPressureBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Fragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentToolsBloodPressureBinding _this_apply = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_this_apply, "$this_apply");
        View inflate = this$0.getLayoutInflater().inflate(R.layout.popup_pressure_type_chart_selector, null, false);
        // i5 holds the id about to be looked up, so a missing child is reported by its own
        // resource name.
        int i5 = R.id.btnDia;
        TextView btnDia = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnDia);
        if (btnDia != null) {
            i5 = R.id.btnPulse;
            TextView btnPulse = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnPulse);
            if (btnPulse != null) {
                i5 = R.id.btnSys;
                TextView btnSys = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnSys);
                if (btnSys != null) {
                    i5 = R.id.indicator;
                    // Both indicator views must exist for the popup to open, although only the
                    // three option views are changed below.
                    if (ViewBindings.findChildViewById(inflate, R.id.indicator) != null) {
                        i5 = R.id.indicator2;
                        if (ViewBindings.findChildViewById(inflate, R.id.indicator2) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The popup takes the size of its content.
                            PopupWindow popupWindow = new PopupWindow(constraintLayout, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                            popupWindow.setTouchable(true);
                            popupWindow.setFocusable(true);
                            // Focusable and outside-touchable together let a tap outside close the
                            // popup.
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setElevation(7.0f);
                            // The label text is matched against the sys button's text and then the
                            // dia button's text. Anything else, including an empty label,
                            // highlights pulse.
                            CharSequence text = _this_apply.tvTypeChartLabel.getText();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(text, btnSys.getText())) {
                                btnSys.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.primary_text_color));
                            } else if (kotlin.jvm.internal.Intrinsics.areEqual(text, btnDia.getText())) {
                                btnDia.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.primary_text_color));
                            } else {
                                btnPulse.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.primary_text_color));
                            }
                            // All three listeners share this same binding and this same popup
                            // instance.
                            ViewExtensionsKt.setDebouncedClick(btnSys, new SysChartSelectListener(_this_apply, popupWindow));
                            ViewExtensionsKt.setDebouncedClick(btnDia, new DiaChartSelectListener(_this_apply, popupWindow));
                            ViewExtensionsKt.setDebouncedClick(btnPulse, new PulseChartSelectListener(_this_apply, popupWindow));
                            int[] iArr = new int[2];
                            View viewOptionSelect = _this_apply.anchorPopupView;
                            viewOptionSelect.getLocationOnScreen(iArr);
                            // Shows the popup 4 px below anchorPopupView with no horizontal
                            // offset.
                            popupWindow.showAsDropDown(viewOptionSelect, 0, 4);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required children is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
    }
}
