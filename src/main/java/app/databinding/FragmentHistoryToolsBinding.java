/*
 * Binds the history screen's view tree, whose root is a ConstraintLayout, and exposes the banner,
 * the back button and the history list under the names that screen uses. The public constructor
 * fills a six-slot array through mapBindings. The private one passes the banner (wrapped with
 * BannerLayout.bind), the back button, the list and the toolbar background to ListBaseBinding,
 * then copies three of them into its own fields. The layout has no variables, so mDirtyFlags alone
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;

import layouts.BannerLayout;

public final class FragmentHistoryToolsBinding extends ListBaseBinding {

    /**
     * Slot 0, the root ConstraintLayout, has no entry here; mapBindings takes it from the root's
     * tag, which the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerLayout, 1);
        sViewsWithIds.put(R.id.toolsBarBg, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.rvHistory, 5);
    }


    public long mDirtyFlags = -1L;

    // The same views under the names the history screen uses.
    public final BannerLayout bannerLayout;
    public final ImageView btnBack;
    public final RecyclerView rvHistory;

    public FragmentHistoryToolsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // init mapBindings
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    /**
     * Arguments reach the superclass by position and follow the alphabetical order of the view
     * ids, not their slot numbers: bannerLayout (slot 1), btnBack (4), rvHistory (5), toolsBarBg
     * (2). If the banner view is missing from the tree, null is passed instead of calling
     * BannerLayout.bind.
     */
    private FragmentHistoryToolsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // initialize components
        super(bindingComponent, rootView
                , bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (View) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // toolbar, imageView and listView are read only after super(...) has returned, so they
        // already hold the views passed above.
        this.bannerLayout = toolbar;
        this.btnBack = imageView;
        this.rvHistory = listView;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
