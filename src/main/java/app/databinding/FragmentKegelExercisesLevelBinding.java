/*
 * Concrete data-binding class for a layout with a banner, a toolbar, back and information images,
 * a level RecyclerView and a progress bar. The public constructor maps views into a 7-slot array
 * through VIEW_IDS, and the private one hands five of them to BaseListBinding. There are no
 * variables or observables, so dirtyFlags only tracks whether a rebind is pending and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import layouts.BannerLayout;

public final class FragmentKegelExercisesLevelBinding extends BaseListBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FragmentKegelExercisesLevelBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Index 0 is the root, and indices 1 to 6 come from VIEW_IDS. For example, R.id.rvLevel
        // lands at 5 and becomes levelList.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, VIEW_IDS));
    }

    private FragmentKegelExercisesLevelBinding(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // A null slot at index 1 leaves bannerLayout null instead of calling BannerLayout.bind.
        // Fields are filled by position: btnBack becomes bottomImage and ivInformation becomes
        // topImage in BaseListBinding.
        super(bindingComponent, rootView, rawBinding[1] != null ? BannerLayout.bind((View) rawBinding[1]) : null, (ImageView) rawBinding[3], (ImageView) rawBinding[4], (ProgressBar) rawBinding[6], (RecyclerView) rawBinding[5]);

        ConstraintLayout rootLayout = (ConstraintLayout) rawBinding[0];
        // The root at slot 0 must be a ConstraintLayout or the cast throws. Its tag is cleared and
        // the binding is then stored under R.id.dataBinding.
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, whose executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Locking on this keeps the flag consistent between the thread that invalidates and the
        // one that later rebinds.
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

    // View IDs mapped to their index in the bound views array
    static {
        VIEW_IDS.put(R.id.bannerLayout, 1);
        VIEW_IDS.put(R.id.constraintLayoutToolBar, 2);
        VIEW_IDS.put(R.id.btnBack, 3);
        VIEW_IDS.put(R.id.ivInformation, 4);
        VIEW_IDS.put(R.id.rvLevel, 5);
        VIEW_IDS.put(R.id.progressBar, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
