/*
 * Concrete binding for the blood-pressure screen: the public constructor maps views once with
 * ViewDataBinding.mapBindings and viewIdMap, and the private one casts each slot and passes it to
 * FragmentToolsBloodPressureBinding, which stores it under two names. With no variables or
 * observed fields, invalidateAll() sets mDirtyFlags to 1 and requests a rebind, and
 * executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.android.pregnacytracker.ui.customView.CubicChartView;
import com.example.android.pregnacytracker.ui.customView.NotifyView;
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView;
import layouts.BannerLayout;

public final class FragmentToolsBloodPressureBinding2 extends FragmentToolsBloodPressureBinding{

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() clears it. invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.bannerLayout, 1);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.toolsBarBg, 2);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvTitle, 3);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.btnBack, 4);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.contentLayout, 5);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvDate, 6);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.btnAddOrUpdate, 7);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvSYSValue, 8);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvSYSUnit, 9);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.textView3, 10);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvDIAValue, 11);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvDIAUnit, 12);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvPulseValue, 13);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvPulseUnit, 14);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.textView4, 15);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.notifyView, 16);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvRemindPressureLabel, 17);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.scRemindPressure, 18);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvConditionLabel, 19);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.viewController, 20);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.btnChartModeDataSelector, 21);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tvTypeChartLabel, 22);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.anchorPopupTypeChartView, 23);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.imvNotifyNoWeight, 24);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.pressureChartView, 25);
    }
    
    public FragmentToolsBloodPressureBinding2(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Views are mapped once and handed on to the base binding
        this(bindingComponent, root, mapBindings(root));
    }

    private FragmentToolsBloodPressureBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: anchorPopupTypeChartView
        // at 23 becomes anchorPopupView, scRemindPressure at 18 becomes remindSwitch, and
        // pressureChartView at 25 becomes pressureChart. Slot 1 holds the banner include, wrapped
        // by BannerLayout.bind or passed as null when empty.
        super(bindingComponent, root, (View) bindings[23],
                bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null,
                (ImageView) bindings[7], (ImageView) bindings[4],
                (LinearLayout) bindings[21], (ConstraintLayout) bindings[5],
                (ImageView) bindings[24], (NotifyView) bindings[16],
                (CubicChartView) bindings[25], (SwitchCompat) bindings[18],
                (View) bindings[2], (TextView) bindings[11],
                (TextView) bindings[6], (TextView) bindings[13],
                (TextView) bindings[8], (TextView) bindings[22],
                (ToolsControllerView) bindings[20]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keys this binding to the root view under the dataBinding tag so it can be looked up from
        // that view.
        root.setTag(com.babymon.pregnancy.tracker.apps.R.id.dataBinding, this);
        // Comes after every field is set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // 26 slots hold indices 0 through 25, with pressureChartView the highest at 25; an id
        // added past it needs this count raised.
        return ViewDataBinding.mapBindings(null, root, 26, null, viewIdMap);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write to mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; 1 is enough since there are no separate
                // variable bits.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; the base class schedules the pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never marks this binding dirty.
        return false;
    }
}
