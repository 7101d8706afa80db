/*
 * Concrete binding for a post detail screen, built on ActivityDetailBinding. Its public
 * constructor calls mapBindings with nine slots. Slots 0 and 1 hold the tagged CoordinatorLayout
 * root and an inner LinearLayout, and slots 2 to 8 hold the views listed in sViewsWithIds. The
 * private constructor casts those slots into the order ActivityDetailBinding expects, clears the
 * two tags, registers itself on the root view and requests a first rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import layouts.BannerLayout;

import com.babymon.pregnancy.tracker.apps.R;

public final class FragmentPostDetailBinding extends ActivityDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerLayout, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_share, 5);
        sViewsWithIds.put(R.id.btn_pin, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
    }

    public FragmentPostDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner slot is null when the layout lacks that view; the ternary then passes null
        // instead of calling BannerLayout.bind. Slot 6 (btn_pin) goes before slot 5 (btn_share)
        // because the parent constructor takes btnPin first.
        super(bindingComponent, root, bindings[2] != null ? BannerLayout.bind((View) bindings[2]) : null
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (TextView) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // check never sees a half-written long.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
