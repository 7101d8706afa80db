/*
 * Binds the diary detail screen. mapBindings gathers fifteen slots from the inflated tree, and the
 * constructor passes eleven of them, including a bound banner when one exists, to
 * SwipeBackListBinding. It then clears leftover tags, stores this binding on the root and requests
 * the first pass. No variables are bound, so that pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.SwipeBackLayout;

public final class FragmentDiaryDetailBinding extends SwipeBackListBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The value is -1 until the constructor's invalidateAll sets it to 1, and executeBindings
     * brings it back to 0.
     */
    public long dirtyFlags = -1;

    // layout view ids mapped to their index in the bound views array
    static {
        // Slots 0 and 1 have no id entry. The constructor uses them as the outer ConstraintLayout
        // and as a second ConstraintLayout handed to the base.
        viewIds.put(R.id.bannerLayout, 2);
        viewIds.put(R.id.constraintLayoutToolBar, 3);
        viewIds.put(R.id.btnBack, 4);
        viewIds.put(R.id.nestedScrollView2, 5);
        viewIds.put(R.id.btnShowMore, 6);
        viewIds.put(R.id.tvDate, 7);
        viewIds.put(R.id.tvTitle, 8);
        viewIds.put(R.id.rvImage, 9);
        viewIds.put(R.id.tvStory, 10);
        viewIds.put(R.id.constraintLayoutEditDiary, 11);
        viewIds.put(R.id.ivEditDiary, 12);
        viewIds.put(R.id.moreLayout, 13);
        viewIds.put(R.id.rvHistory, 14);
    }

    public FragmentDiaryDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private FragmentDiaryDetailBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Argument order follows the base constructor, not slot order. For example, slot 14
        // (rvHistory) comes before slot 9 (rvImage), and the text views go date, story, title. If
        // no bannerLayout view is found, slot 2 is null and the base receives null.
        super(bindingComponent, root,
                (views[2] != null) ? BannerLayout.bind((View) views[2]) : null,
                (ImageView) views[4],
                (ImageView) views[6],
                (ConstraintLayout) views[1],
                (ConstraintLayout) views[11],
                (SwipeBackLayout) views[13],
                (RecyclerView) views[14],
                (RecyclerView) views[9],
                (TextView) views[7],
                (TextView) views[10],
                (TextView) views[8]
        );
        // layoutTop is a base-class field, so this clear can only run after super has stored the
        // views.
        layoutTop.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
