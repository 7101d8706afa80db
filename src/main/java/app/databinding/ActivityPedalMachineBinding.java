/*
 * Exposes the views of the pedal-counting screen for data-binding subclasses such as
 * FragmentToolsMachineBinding. The subclass pulls each view out of its layout and hands it to the
 * constructor. The constructor stores each view under its layout name, and stores seven of them
 * again under a second name, so those pairs of fields point at one view object. Callers may use
 * either name, but replacing a view means changing both assignments. There are no variables and no
 * binding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import layouts.BannerLayout;

import com.example.android.pregnacytracker.ui.customView.NotifyView;

public abstract class ActivityPedalMachineBinding extends ViewDataBinding {
    /**
     * Blank final given 0 in the static block below; the value is the same for every subclass.
     */
    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnTap;
    @NonNull
    public final android.widget.ImageView imvNoData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hisNumberOfPedalsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout numberOfPedalsLayout;
    @NonNull
    public final View toolsBarBg;
    @NonNull
    public final TextView tvHisNumOfPedalsValue;
    @NonNull
    public final TextView tvNumOfPedalsValue;
    @NonNull
    public final androidx.core.widget.NestedScrollView historyLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView interactiveLayout;
    @NonNull
    public final NotifyView notifyView;
    @NonNull
    public final com.example.android.pregnacytracker.ui.customView.ToolsControllerView viewController;
    @NonNull
    public final com.example.android.pregnacytracker.ui.customView.ToolsControllerView viewControllerHistory;
    @NonNull
    public final com.example.android.pregnacytracker.ui.customView.CubicChartView machineChartView;

    // The same views under the names the machine screen uses.
    public final android.widget.ImageView btnNext;
    public final android.widget.ImageView btnPedalCount;
    public final com.example.android.pregnacytracker.ui.customView.ToolsControllerView historyTabs;
    public final com.example.android.pregnacytracker.ui.customView.ToolsControllerView weekTabs;
    public final com.example.android.pregnacytracker.ui.customView.CubicChartView chartView;
    public final TextView tvMachineCount;
    public final TextView tvPedalCount;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes fifteen views after the binding component and root, sorted by name rather than in
     * field order. Several parameters share a type: three ImageViews, two NestedScrollViews, two
     * ConstraintLayouts, two TextViews and two ToolsControllerViews. A swapped argument in a
     * subclass therefore compiles without error.
     */
    public ActivityPedalMachineBinding(Object _bindingComponent, View _root, BannerLayout bannerLayout, android.widget.ImageView btnBack, android.widget.ImageView btnTap, androidx.constraintlayout.widget.ConstraintLayout hisNumberOfPedalsLayout, androidx.core.widget.NestedScrollView historyLayout, android.widget.ImageView imvNoData, androidx.core.widget.NestedScrollView interactiveLayout, com.example.android.pregnacytracker.ui.customView.CubicChartView machineChartView, NotifyView notifyView, androidx.constraintlayout.widget.ConstraintLayout numberOfPedalsLayout, View toolsBarBg, TextView tvHisNumOfPedalsValue, TextView tvNumOfPedalsValue, com.example.android.pregnacytracker.ui.customView.ToolsControllerView viewController, com.example.android.pregnacytracker.ui.customView.ToolsControllerView viewControllerHistory) {
        // 0 observable local fields, so the base class tracks nothing for this binding.
        super(_bindingComponent, _root, 0);
        this.bannerLayout = bannerLayout;
        this.btnBack = btnBack;
        this.btnTap = btnTap;
        this.hisNumberOfPedalsLayout = hisNumberOfPedalsLayout;
        this.historyLayout = historyLayout;
        this.imvNoData = imvNoData;
        this.interactiveLayout = interactiveLayout;
        this.machineChartView = machineChartView;
        // Each alias is the same object as its source. btnNext is btnBack, btnPedalCount is
        // btnTap, historyTabs is viewController and weekTabs is viewControllerHistory. chartView
        // is machineChartView, tvMachineCount is tvHisNumOfPedalsValue and tvPedalCount is
        // tvNumOfPedalsValue. A listener or text set through one name shows through the other.
        this.btnNext = btnBack;
        this.btnPedalCount = btnTap;
        this.historyTabs = viewController;
        this.weekTabs = viewControllerHistory;
        this.chartView = machineChartView;
        this.tvMachineCount = tvHisNumOfPedalsValue;
        this.tvPedalCount = tvNumOfPedalsValue;
        this.notifyView = notifyView;
        this.numberOfPedalsLayout = numberOfPedalsLayout;
        this.toolsBarBg = toolsBarBg;
        this.tvHisNumOfPedalsValue = tvHisNumOfPedalsValue;
        this.tvNumOfPedalsValue = tvNumOfPedalsValue;
        this.viewController = viewController;
        this.viewControllerHistory = viewControllerHistory;
    }

}
