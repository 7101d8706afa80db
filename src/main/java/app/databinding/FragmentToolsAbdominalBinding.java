/*
 * Concrete data binding for the abdominal tracker tool layout. mapBindings fills a 17-slot array
 * from the view tree using the id table, and the private constructor passes selected slots to
 * TrackerToolsBinding. Dirty state is one flag word under the binding's monitor. invalidateAll
 * marks it and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.NotifyView;
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView;

import layouts.BannerLayout;

public final class FragmentToolsAbdominalBinding extends TrackerToolsBinding {
  /**
   * Slot 0 is the root and the ids take slots 1 to 16.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bannerLayout, 1);
    sViewsWithIds.put(R.id.toolsBarBg, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.viewController, 5);
    sViewsWithIds.put(R.id.interactiveLayout, 6);
    sViewsWithIds.put(R.id.btnTap, 7);
    sViewsWithIds.put(R.id.tvTabLabel, 8);
    sViewsWithIds.put(R.id.moundTimeLayout, 9);
    sViewsWithIds.put(R.id.tvMoundTimeLabel, 10);
    sViewsWithIds.put(R.id.tvMoundTimeValue, 11);
    sViewsWithIds.put(R.id.distanceLayout, 12);
    sViewsWithIds.put(R.id.tvDistanceLabel, 13);
    sViewsWithIds.put(R.id.tvDistanceValue, 14);
    sViewsWithIds.put(R.id.notifyView, 15);
    sViewsWithIds.put(R.id.rvHistory, 16);
  }

  /**
   * Starts at -1. The constructor's invalidateAll makes it 1, and executeBindings makes it 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentToolsAbdominalBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // 17 = root + 16 id entries.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
  }

  // Builds the binding from the views collected by mapBindings.
  private FragmentToolsAbdominalBinding(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // The title and the two value labels in slots 3, 10 and 13 are collected but not kept. Slot 2
    // is passed as a plain View. The banner is bound only when slot 1 was found, and null is
    // passed otherwise. The order must match TrackerToolsBinding's parameters.
    super(bindingComponent, view,
        bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null,
        (ImageView) bindings[4], (ImageView) bindings[7], (ConstraintLayout) bindings[12],
        (NestedScrollView) bindings[6], (ConstraintLayout) bindings[9],
        (NotifyView) bindings[15], (RecyclerView) bindings[16], (View) bindings[2],
        (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[8],
        (ToolsControllerView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding retrievable from the root through DataBindingUtil.getBinding.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True until the scheduled executeBindings pass clears the flag.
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
    // Schedules executeBindings instead of calling it directly.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no variables, a binding pass only marks the state clean.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An observed field change never starts a rebind.
        return false;
    }
}
