/*
 * Concrete data binding for the post list layout. A static id table and mapBindings fill a 9-slot
 * array, and the private constructor passes the slots to PostsListBinding. One dirty-flag word,
 * guarded by the binding's monitor, tracks pending work. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without setting any view, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public final class FragmentListPostsBinding extends PostsListBinding {
  /**
   * Slot 0 is the root and the ids take slots 1 to 8, so every slot in the 9-slot array is
   * covered.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bannerLayout, 1);
    sViewsWithIds.put(R.id.toolsBar, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.btnSearch, 5);
    sViewsWithIds.put(R.id.rvTabWeekOld, 6);
    sViewsWithIds.put(R.id.rvPosts, 7);
    sViewsWithIds.put(R.id.tvDataNotify, 8);
  }

  /**
   * -1 at creation, 1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentListPostsBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // 9 = root + 8 id entries.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  // Builds the binding from the views collected by mapBindings.
  private FragmentListPostsBinding(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slots 1 to 8 all reach the superclass here, in its parameter order: banner, back, search,
    // posts list, week tabs, toolbar frame, notice text, title. The banner slot is wrapped only
    // when present.
    super(bindingComponent, view,
        bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null,
        (ImageView) bindings[3], (ImageView) bindings[5], (RecyclerView) bindings[7],
        (RecyclerView) bindings[6], (FrameLayout) bindings[2], (TextView) bindings[8],
        (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(view) look this binding up from its root.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending from invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means field changes never cause a rebind.
        return false;
    }
}
