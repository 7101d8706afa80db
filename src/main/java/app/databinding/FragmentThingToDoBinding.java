/*
 * Concrete data-binding class for a layout with a banner, a tools bar background, a text view, a
 * back image and an items RecyclerView. mapBindings fills seven slots using VIEW_IDS, and the
 * constructor hands the banner, back image, list and background to BaseItemsBinding. There are no
 * variables or observables, so dirtyFlags only marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import layouts.BannerLayout;

public final class FragmentThingToDoBinding extends BaseItemsBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FragmentThingToDoBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: 0 for the root, 1 for an inner LinearLayout not listed in VIEW_IDS, and 2
        // to 6 from VIEW_IDS.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, VIEW_IDS));
    }

    private FragmentThingToDoBinding(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // bind is called only when slot 2 is non-null.
        // By position in BaseItemsBinding, btnBack is stored as backImage and rvItems as itemList.
        super(bindingComponent, rootView, rawBinding[2] != null ? BannerLayout.bind((View) rawBinding[2]) : null, (ImageView) rawBinding[5], (RecyclerView) rawBinding[6], (View) rawBinding[3]);

        ConstraintLayout rootLayout = (ConstraintLayout) rawBinding[0];
        rootLayout.setTag(null);
        // Slot 1 must be a LinearLayout or the cast throws. Its tag is cleared, the same as the
        // root's.
        LinearLayout toolsContainer = (LinearLayout) rawBinding[1];
        toolsContainer.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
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

    // View IDs mapped to their index in the bound views array
    static {
        VIEW_IDS.put(R.id.bannerLayout, 2);
        // Slot 3 reaches BaseItemsBinding as toolsBackground.
        VIEW_IDS.put(R.id.toolsBarBg, 3);
        VIEW_IDS.put(R.id.textView, 4);
        VIEW_IDS.put(R.id.btnBack, 5);
        VIEW_IDS.put(R.id.rvItems, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
