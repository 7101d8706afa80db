/*
 * Binds the post search screen's view tree, rooted in a ConstraintLayout, to SearchBaseBinding: a
 * banner, a cancel button, the result list, a search bar and a result notice text. mapBindings
 * fills a six-slot array, and the private constructor casts each slot and passes it on.
 * mDirtyFlags is the only state, since the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;

import layouts.BannerLayout;

public final class FragmentSearchPostsSrcBinding extends SearchBaseBinding {

    /**
     * Slot 0, the root ConstraintLayout, is absent from this table and reaches the array through
     * its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerLayout, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.rvListPosts, 4);
        sViewsWithIds.put(R.id.tvResultNotify, 5);
    }


    public long mDirtyFlags = -1L;

    public FragmentSearchPostsSrcBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // init mapBindings
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    /**
     * Both TextViews are passed by position: slot 3 (btnCancel) comes before slot 5
     * (tvResultNotify). The search bar from slot 2 comes after the list from slot 4, following
     * alphabetical id order.
     */
    private FragmentSearchPostsSrcBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // initialize components
        super(bindingComponent, rootView
                , bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (SearchView) bindings[2]
                , (TextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets the pending flag and schedules the first executeBindings; until that runs,
        // hasPendingBindings returns true.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
