/*
 * Concrete data binding for the note editor layout. A static table maps view ids to slots,
 * mapBindings walks the inflated tree into a 16-slot array, and the private constructor passes
 * chosen slots to AddNoteBinding. Dirty state is one flag word guarded by the binding's monitor.
 * The constructor marks it dirty and requests a rebind, and executeBindings only clears it,
 * because no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;
import com.google.android.material.textfield.TextInputEditText;

import layouts.BannerLayout;

public final class FragmentAddNoteBinding extends AddNoteBinding {
  /**
   * Slot 0 is kept for the root, so the ids fill slots 1 to 15. That is why mapBindings is asked
   * for 16 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bannerLayout, 1);
    sViewsWithIds.put(R.id.constraintLayoutToolBar, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.tvSave, 4);
    sViewsWithIds.put(R.id.ivCalendar, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.edTitle, 7);
    sViewsWithIds.put(R.id.tvNote, 8);
    sViewsWithIds.put(R.id.edNote, 9);
    sViewsWithIds.put(R.id.tvReminder, 10);
    sViewsWithIds.put(R.id.scIsReminder, 11);
    sViewsWithIds.put(R.id.tvWhen, 12);
    sViewsWithIds.put(R.id.tvDate, 13);
    sViewsWithIds.put(R.id.tvRepeat, 14);
    sViewsWithIds.put(R.id.tvRepeatOption, 15);
  }

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 1, and executeBindings sets it to 0.
   * Any nonzero value counts as pending.
   */
  public long mDirtyFlags = -1L;

  public FragmentAddNoteBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // 16 slots means the root plus the 15 table entries.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
  }

  // Builds the binding from the views collected by mapBindings.
  private FragmentAddNoteBinding(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slots 2, 5, 6, 8, 10, 12 and 14 (toolbar, calendar icon and static labels) are collected but
    // not kept. The banner slot goes through BannerLayout.bind only when it was found. Otherwise
    // null is passed on.
    super(bindingComponent, view,
        bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null,
        (ImageView) bindings[3], (TextInputEditText) bindings[9],
        (TextInputEditText) bindings[7], (SwitchCompat) bindings[11], (TextView) bindings[13],
        (TextView) bindings[15], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings, because only those two write the
      // flags.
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
    // requestRebind schedules executeBindings instead of running it here, so the flag stays 1
    // until that scheduled pass.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a binding pass only has to mark the state clean.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a change to an observed field never starts a rebind.
        return false;
    }
}
