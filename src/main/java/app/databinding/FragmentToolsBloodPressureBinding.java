/*
 * Holds the blood-pressure tools screen's views for a data-binding subclass to fill in. The
 * constructor stores each view in a field and then assigns a second set of final fields to the
 * same objects, so both names reach one view. Passing noFlags tells ViewDataBinding there are no
 * observable local fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.android.pregnacytracker.ui.customView.CubicChartView;
import com.example.android.pregnacytracker.ui.customView.NotifyView;
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView;
import layouts.BannerLayout;

public abstract class FragmentToolsBloodPressureBinding extends ViewDataBinding{
    /**
     * Local field count handed to ViewDataBinding; zero means no fields are observed.
     */
    public static final int noFlags = 0;
    @NonNull
    public final View anchorPopupView;
    @NonNull
    public final BannerLayout bannerBinding;
    @NonNull
    public final ImageView btnAddOrUpdate;
    @NonNull
    public final ImageView btnBackIcon;
    @NonNull
    public final LinearLayout chartModeLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView notifyIcon;
    @NonNull
    public final NotifyView notifyView;
    @NonNull
    public final CubicChartView pressureChart;
    @NonNull
    public final SwitchCompat remindSwitch;
    @NonNull
    public final View toolsBarBg;
    @NonNull
    public final TextView tvDiaValue;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPulseValue;
    @NonNull
    public final TextView tvSysValue;
    @NonNull
    public final TextView tvTypeChartLabel;
    @NonNull
    public final ToolsControllerView viewController;
    /**
     * Parameters come in the field order shown above, with several View-typed and TextView-typed
     * ones side by side, so a swap at the call site compiles and binds the wrong view.
     */
    public FragmentToolsBloodPressureBinding(Object bindingComponent, View root, View anchorPopupView, BannerLayout bannerBinding, ImageView btnAddOrUpdate, ImageView btnBackIcon, LinearLayout chartModeLayout, ConstraintLayout contentLayout, ImageView notifyIcon, NotifyView notifyView, CubicChartView pressureChart, SwitchCompat remindSwitch, View toolsBarBg, TextView tvDiaValue, TextView tvDate, TextView tvPulseValue, TextView tvSysValue, TextView tvTypeChartLabel, ToolsControllerView viewController) {
        // ViewDataBinding must be constructed first; every field below is final and is assigned
        // exactly once in this constructor.
        super(bindingComponent, root, noFlags);
        this.anchorPopupView = anchorPopupView;
        this.bannerBinding = bannerBinding;
        this.btnAddOrUpdate = btnAddOrUpdate;
        this.btnBackIcon = btnBackIcon;
        this.chartModeLayout = chartModeLayout;
        this.contentLayout = contentLayout;
        this.notifyIcon = notifyIcon;
        this.notifyView = notifyView;
        this.pressureChart = pressureChart;
        this.remindSwitch = remindSwitch;
        this.toolsBarBg = toolsBarBg;
        this.tvDiaValue = tvDiaValue;
        this.tvDate = tvDate;
        this.tvPulseValue = tvPulseValue;
        this.tvSysValue = tvSysValue;
        this.tvTypeChartLabel = tvTypeChartLabel;
        this.viewController = viewController;
        // The alias assignments come after the originals and copy the same arguments, so for
        // example tvSysLatestOfDay and tvSysValue are one TextView and pressureChart and
        // cubicChart one chart.
        this.bannerLayout = bannerBinding;
        this.btnChartModeDataSelector = chartModeLayout;
        this.ivBack = btnBackIcon;
        this.swSettingReminder = remindSwitch;
        this.cotrollerPeriodOfTime = viewController;
        this.tvSysLatestOfDay = tvSysValue;
        this.tvDiaLatestOfDay = tvDiaValue;
        this.tvPulseLatestOfDay = tvPulseValue;
        this.tvDatePressureChart = tvDate;
        this.cubicChart = pressureChart;
        // imvNotifyNoWeight takes the notifyIcon argument, the same image view that field holds.
        this.imvNotifyNoWeight = notifyIcon;
    }

    // The same views under the names the blood-pressure screen uses.
    public final BannerLayout bannerLayout;
    /**
     * Each alias field is final, so the constructor must assign it once; a new alias needs its own
     * assignment there.
     */
    public final LinearLayout btnChartModeDataSelector;
    public final ImageView ivBack;
    public final SwitchCompat swSettingReminder;
    public final ToolsControllerView cotrollerPeriodOfTime;
    public final TextView tvSysLatestOfDay;
    public final TextView tvDiaLatestOfDay;
    public final TextView tvPulseLatestOfDay;
    public final TextView tvDatePressureChart;
    public final CubicChartView cubicChart;
    public final ImageView imvNotifyNoWeight;

}
