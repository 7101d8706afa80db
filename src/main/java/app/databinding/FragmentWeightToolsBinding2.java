/*
 * Binds the weight tools screen's view tree, rooted in a ConstraintLayout, to
 * FragmentWeightToolsBinding. The public constructor walks the tree once with mapBindings into a
 * 14-slot array indexed by sViewsWithIds. The private one casts ten slots, wraps the banner with
 * BannerLayout.bind, and passes them in the superclass's parameter order; the superclass then
 * fills both of its name sets. mDirtyFlags is the only state: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.LineChartView;
import com.example.android.pregnacytracker.ui.customView.NotifyView;
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView;

import layouts.BannerLayout;

public final class FragmentWeightToolsBinding2 extends FragmentWeightToolsBinding {

    /**
     * Slot 0, the root ConstraintLayout, has no entry here; mapBindings fills it from the root's
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerLayout, 1);
        sViewsWithIds.put(R.id.toolsBarBg, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.viewController, 5);
        sViewsWithIds.put(R.id.imvNotifyNoWeight, 6);
        sViewsWithIds.put(R.id.viewWeightChart, 7);
        sViewsWithIds.put(R.id.notifyView, 8);
        sViewsWithIds.put(R.id.tvRemindWeightLabel, 9);
        sViewsWithIds.put(R.id.scRemindWeight, 10);
        sViewsWithIds.put(R.id.tvHistoryLabel, 11);
        sViewsWithIds.put(R.id.tvSeeAllHistory, 12);
        sViewsWithIds.put(R.id.rvHistory, 13);
    }


    /**
     * Begins as -1 and becomes 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentWeightToolsBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // init mapBindings
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, sViewsWithIds));
    }

    /**
     * Arguments follow alphabetical id order, so the slots go 1, 4, 6, 8, 13, 10, 2, 12, 5, 7. For
     * instance, scRemindWeight (10) feeds remindSwitch and toolsBarBg (2) feeds toolsBarView. If
     * mapBindings left the banner slot null, null is passed instead of a bound BannerLayout.
     */
    private FragmentWeightToolsBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // initialize components
        super(bindingComponent, rootView
                , bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (NotifyView) bindings[8]
                , (RecyclerView) bindings[13]
                , (SwitchCompat) bindings[10]
                , (View) bindings[2]
                , (TextView) bindings[12]
                , (ToolsControllerView) bindings[5]
                , (LineChartView) bindings[7]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding reachable from rootView through DataBindingUtil.getBinding.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes any pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    /**
     * Invalidates any pending bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * @return {@code true} if any variable in the layout has a value change pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so every setVariable call returns false, reporting the
        // variable as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
