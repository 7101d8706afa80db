/*
 * Binds the main screen layout. The constructor maps views from the inflated tree into numbered
 * slots, hands four of them to the TabPagerBinding base, clears the root layout's binding tag and
 * stores this binding on the root view. No variables are bound here, so the dirty flag only
 * records whether a first or forced pass is still pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.CycleImageView;
import com.example.android.pregnacytracker.ui.customView.TabLayoutIndicatorView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding extends TabPagerBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Every bit is set when the field is initialised, so a pass counts as pending from the start.
     * The constructor's invalidateAll then narrows the value to 1.
     */
    public long dirtyFlags = -1;

    // layout view ids mapped to their index in the bound views array
    static {
        viewIds.put(R.id.viewPager2, 1);
        viewIds.put(R.id.bottomTabLayoutContainer, 2);
        viewIds.put(R.id.indicator, 3);
        viewIds.put(R.id.tabLayout, 4);
        viewIds.put(R.id.imvOpen, 5);
    }

    public ActivityMainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a six-slot array. Slot 0 is the tagged root, and slots 1 to 5 receive
        // the views whose ids appear in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityMainBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root,
                (CycleImageView) views[5],
                (TabLayoutIndicatorView) views[3],
                (TabLayout) views[4],
                (ViewPager2) views[1]
        );
        ((ConstraintLayout) views[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting all-ones value, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
