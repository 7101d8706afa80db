/*
 * Binds the tools screen, whose sections cover weight, waist, blood pressure, a machine record,
 * abdominal cramps and kegel. The public constructor maps views once with
 * ViewDataBinding.mapBindings and viewIdMap, and the private one casts each slot and passes it to
 * GrowthChartBinding, wrapping the banner and native ad includes through their own bind methods.
 * It declares no variables, so rebinding only clears mDirtyFlags after invalidateAll() has set it
 * to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.android.pregnacytracker.ui.customView.LineChartView;
import com.example.android.pregnacytracker.ui.customView.WaistChartView;
import layouts.BannerLayout;
import layouts.NativeAdView;

public final class FragmentToolsBinding extends GrowthChartBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports true until executeBindings() clears it. invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.bannerLayout, 2);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.nativeLayout, 3);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvTitle, 4);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.nestedScrollViewContainer, 5);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.weightChartLayout, 6);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.imvNotifyNoWeight, 7);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvWeightLabel, 8);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.viewWeightChart, 9);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.imvIconWeightContent, 10);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvWeightContent, 11);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.gl1, 12);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.waistChartLayout, 13);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.imvNotifyNoWaist, 14);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvWaistLabel, 15);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.waistChartView, 16);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.waistContentLayout, 17);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.imvIconWaistContent, 18);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvWaistContent, 19);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.bloodPressureLayout, 20);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.imvNotifyNoBloodPressure, 21);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvBloodPressureLabel, 22);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvBloodPressureSYS, 23);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvBloodPressureDIA, 24);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.pregnantMachineLayout, 25);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.imvNotifyNoMachine, 26);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvPregnantMachineLabel, 27);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvPregnantMachineDate, 28);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvPregnantMachineContent, 29);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.abdominalCrampsLayout, 30);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.imvNotifyNoAbdominal, 31);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvAbdominalCrampsLabel, 32);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvAbdominalCrampsDate, 33);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvAbdominalCrampsSecond, 34);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvAbdominalCrampsMinutes, 35);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.kegelLayout, 36);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvKegelLabel, 37);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvKegelContent1, 38);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvKegelContent2, 39);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.widgetLayout, 40);
    }
    
    public FragmentToolsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Views are mapped once and handed on to the base binding
        this(bindingComponent, root, mapBindings(root));
    }

    private FragmentToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot: abdominalCrampsLayout at 30 comes first,
        // bloodPressureLayout at 20 third, and the weight chart view at 9 is cast to
        // LineChartView. Slots 2 and 3 hold the banner and native ad includes; each is wrapped by
        // its own bind method, or passed as null when the slot is empty. Moving an id in viewIdMap
        // without changing its index here would hand over the wrong view or fail a cast.
        super(bindingComponent, root, (ConstraintLayout) bindings[30],
                bindings[2] != null ? BannerLayout.bind((View) bindings[2]) : null,
                (ConstraintLayout) bindings[20], (ImageView) bindings[18],
                (ImageView) bindings[10], (ImageView) bindings[31],
                (ImageView) bindings[21], (ImageView) bindings[26],
                (ImageView) bindings[14], (ImageView) bindings[7],
                (ConstraintLayout) bindings[36],
                bindings[3] != null ? NativeAdView.bind((View) bindings[3]) : null,
                (ConstraintLayout) bindings[25],
                (TextView) bindings[33], (TextView) bindings[35],
                (TextView) bindings[34],
                (TextView) bindings[24], (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[38], (TextView) bindings[39],
                (TextView) bindings[37],
                (TextView) bindings[29], (TextView) bindings[28],
                (TextView) bindings[27],
                (TextView) bindings[19], (TextView) bindings[11],
                (TextView) bindings[8],
                (LineChartView) bindings[9], (ConstraintLayout) bindings[13],
                (WaistChartView) bindings[16],
                (ConstraintLayout) bindings[6], (LinearLayout) bindings[40]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Keys this binding to the root under the dataBinding tag so it can later be retrieved
        // from the view.
        root.setTag(com.babymon.pregnancy.tracker.apps.R.id.dataBinding, this);
        // Runs last so the dirty flag is set and a rebind requested only after all fields are
        // assigned.
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // 41 slots cover indices 0 through 40, the highest in viewIdMap being widgetLayout at 40;
        // adding an id past 40 needs this count raised to match.
        return ViewDataBinding.mapBindings(null, root, 41, null, viewIdMap);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, which covers both the initial all-bits value and
            // the 1 set by invalidateAll().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions to apply, so clearing the flag is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules the pass that ends in
        // executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so no change ever triggers
        // a rebind.
        return false;
    }
}
