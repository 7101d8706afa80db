/*
 * Concrete data-binding class for a layout with a banner, a native ad area, a tools bar, a search
 * image, a posts RecyclerView, a progress bar and a show-all-saved button. mapBindings fills a
 * 9-slot array. The constructor wraps the banner and native ad slots with their bind methods when
 * those slots are present, then passes everything to FragmentPostsBinding by position. With no
 * variables, the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import layouts.NativeAdView;

public final class FragmentTabPostsBinding extends FragmentPostsBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FragmentTabPostsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Slots 2 to 8 come from VIEW_IDS. Slot 0 is the root, and slot 1 holds an inner
        // ConstraintLayout that has no entry in VIEW_IDS.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, VIEW_IDS));
    }

    /**
     * Arguments go to FragmentPostsBinding by position: slot 5 (btnSearch) as ImageView, 8
     * (btnShowAllSaved) as ImageButton, 7 as ProgressBar, 6 as the list and 4 (toolsBar) as
     * FrameLayout. A view of another type throws ClassCastException here.
     */
    private FragmentTabPostsBinding(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // BannerLayout.bind is called only when slot 2 holds a view. Otherwise null is passed to
        // the superclass.
        // Same null guard for the native ad slot at index 3.
        super(bindingComponent, rootView, rawBinding[2] != null ? BannerLayout.bind((View) rawBinding[2]) : null, (ImageView) rawBinding[5], (ImageButton) rawBinding[8], rawBinding[3] != null
                ? NativeAdView.bind((View) rawBinding[3])
                : null,
                (ProgressBar) rawBinding[7], (RecyclerView) rawBinding[6], (FrameLayout) rawBinding[4]);

        ConstraintLayout rootLayout = (ConstraintLayout) rawBinding[0];
        rootLayout.setTag(null);
        // Slot 1 must be a ConstraintLayout. Its tag is cleared, the same as the root's.
        ConstraintLayout layout1 = (ConstraintLayout) rawBinding[1];
        layout1.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // requested.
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
        VIEW_IDS.put(R.id.bannerLayout, 2);
        VIEW_IDS.put(R.id.nativeLayout, 3);
        VIEW_IDS.put(R.id.toolsBar, 4);
        VIEW_IDS.put(R.id.btnSearch, 5);
        VIEW_IDS.put(R.id.rvCatePosts, 6);
        VIEW_IDS.put(R.id.progressBar, 7);
        // Slots 0 and 1 are absent from this table because they are found without ids.
        VIEW_IDS.put(R.id.btnShowAllSaved, 8);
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
