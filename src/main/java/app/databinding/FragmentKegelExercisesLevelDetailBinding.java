/*
 * Concrete data-binding class for a layout with a banner, a toolbar, a title text, back and
 * information images and a detail RecyclerView. mapBindings places the views into seven slots
 * using VIEW_IDS, and the private constructor passes them to BaseLevelDetailBinding. There are no
 * variables or observables, so the dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import layouts.BannerLayout;

public final class FragmentKegelExercisesLevelDetailBinding extends BaseLevelDetailBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FragmentKegelExercisesLevelDetailBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // The slots map as R.id.tvTitle to 3, R.id.btnBack to 4, R.id.ivInformation to 5 and
        // R.id.rvLevelDetail to 6, with slot 0 holding the root.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, VIEW_IDS));
    }

    private FragmentKegelExercisesLevelDetailBinding(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // BannerLayout.bind runs only when slot 1 is non-null; otherwise bannerAd stays null.
        // By position, btnBack becomes sideImage, ivInformation becomes topImage and tvTitle
        // becomes titleText in BaseLevelDetailBinding.
        super(bindingComponent, rootView, rawBinding[1] != null ? BannerLayout.bind((View) rawBinding[1]) : null, (ImageView) rawBinding[4], (ImageView) rawBinding[5], (RecyclerView) rawBinding[6], (TextView) rawBinding[3]);

        // Slot 0 must be a ConstraintLayout or the cast throws. Its tag is cleared before the
        // binding registers itself on the root.
        ConstraintLayout rootLayout = (ConstraintLayout) rawBinding[0];
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because dirtyFlags
            // starts at -1 and invalidateAll sets it to 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag, and requestRebind is called after the lock is released.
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
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.btnBack, 4);
        VIEW_IDS.put(R.id.ivInformation, 5);
        VIEW_IDS.put(R.id.rvLevelDetail, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
