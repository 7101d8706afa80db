/*
 * Concrete binding for the waist tracking screen, built on WaistToolBinding. mapBindings fills
 * thirteen slots: slot 0 for the tagged ConstraintLayout root and slots 1 to 12 for the IDs in
 * sViewsWithIds. The private constructor casts nine of them into the parent's parameter order,
 * clears the root tag, registers itself on the root view and requests a first rebind. The binding
 * has no variables, so executeBindings only resets the dirty flag.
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

public final class FragmentToolsWaistBinding extends WaistToolBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerLayout, 1);
        sViewsWithIds.put(R.id.toolsBarBg, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.rvWaistRuler, 5);
        sViewsWithIds.put(R.id.btnAddOrUpdate, 6);
        sViewsWithIds.put(R.id.notifyView, 7);
        sViewsWithIds.put(R.id.tvRemindWaistLabel, 8);
        sViewsWithIds.put(R.id.scRemindWaist, 9);
        sViewsWithIds.put(R.id.tvHistoryLabel, 10);
        sViewsWithIds.put(R.id.tvSeeAllHistory, 11);
        sViewsWithIds.put(R.id.rvHistory, 12);
    }

    public FragmentToolsWaistBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentToolsWaistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows WaistToolBinding's constructor: slot 6 (btnAddOrUpdate)
        // before slot 4 (btnBack), and slot 7 (notifyView) before the two lists, 12 then 5.
        // Passing slot 4 also fills the parent's btnYearly alias, and slot 9 fills swReminder.
        super(bindingComponent, root, bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (NotifyView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (View) bindings[2]
            , (TextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so every field is set before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets mDirtyFlags to 0x1 under the lock, so a pending rebind is reported until
        // executeBindings clears it.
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
        // No variable id is recognised; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
