/*
 * Concrete binding for the pedal machine screen, built on ActivityPedalMachineBinding. The public
 * constructor has mapBindings fill nineteen slots: slot 0 for the tagged ConstraintLayout root and
 * slots 1 to 18 for the IDs in sViewsWithIds. The private constructor casts fifteen of those slots
 * into the parent's parameter order, which also fills the parent's alias fields. It then clears
 * the root tag, registers the binding on the root view and marks it dirty. Rebinding writes
 * nothing to the views because the binding has no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import layouts.BannerLayout;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.NotifyView;

public final class FragmentToolsMachineBinding extends ActivityPedalMachineBinding {

    /**
     * The slot numbers follow this table, not the parent's parameter order, so the constructor
     * below picks each view by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerLayout, 1);
        sViewsWithIds.put(R.id.toolsBarBg, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.viewController, 5);
        sViewsWithIds.put(R.id.historyLayout, 6);
        sViewsWithIds.put(R.id.hisNumberOfPedalsLayout, 7);
        sViewsWithIds.put(R.id.tvHisNumOfPedalsValue, 8);
        sViewsWithIds.put(R.id.viewControllerHistory, 9);
        sViewsWithIds.put(R.id.imvNoData, 10);
        sViewsWithIds.put(R.id.machineChartView, 11);
        sViewsWithIds.put(R.id.interactiveLayout, 12);
        sViewsWithIds.put(R.id.btnTap, 13);
        sViewsWithIds.put(R.id.tvTabLabel, 14);
        sViewsWithIds.put(R.id.numberOfPedalsLayout, 15);
        sViewsWithIds.put(R.id.tvNumOfPedalsLabel, 16);
        sViewsWithIds.put(R.id.tvNumOfPedalsValue, 17);
        sViewsWithIds.put(R.id.notifyView, 18);
    }

    public FragmentToolsMachineBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentToolsMachineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 4, 13, 7, 6, 10, 12, 11, 18, 15, 2, 8, 17, 5 and 9 in that order, so for
        // example the parent's btnBack gets slot 4 and btnTap gets slot 13.
        super(bindingComponent, root, bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.example.android.pregnacytracker.ui.customView.CubicChartView) bindings[11]
            , (NotifyView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (View) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (com.example.android.pregnacytracker.ui.customView.ToolsControllerView) bindings[5]
            , (com.example.android.pregnacytracker.ui.customView.ToolsControllerView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field is assigned before requestRebind() is called.
        invalidateAll();
    }

    /**
     * Resets the dirty bits to 0x1 under the lock, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        // Trace: the field initializer leaves mDirtyFlags at all ones when the constructor body
        // starts. This method sets it to 0x1 and requestRebind asks for executeBindings to run
        // later. executeBindings sets it to 0, and hasPendingBindings then returns false.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller the variable is not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up is 0), so no change is ever
        // handled here.
        return false;
    }
}
