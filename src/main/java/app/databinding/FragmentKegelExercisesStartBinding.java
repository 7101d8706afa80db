/*
 * Concrete data binding for the Kegel exercise timer layout. mapBindings collects 16 slots from
 * the view tree, and the private constructor passes them to ExerciseTimerBinding in that class's
 * parameter order. Like the other concrete bindings here, it keeps one dirty-flag word under the
 * binding's monitor. invalidateAll sets the word and requests a rebind, and executeBindings only
 * clears it, since nothing is bound to variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

import layouts.BannerLayout;

public final class FragmentKegelExercisesStartBinding extends ExerciseTimerBinding {
  /**
   * The ids fill slots 2 to 15. Slot 1 has no entry here, so mapBindings fills it from the
   * layout's binding tag, and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bannerLayout, 2);
    sViewsWithIds.put(R.id.constraintLayoutToolBar, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.ivInformation, 6);
    sViewsWithIds.put(R.id.tvTitleExercise, 7);
    sViewsWithIds.put(R.id.tvExercises, 8);
    sViewsWithIds.put(R.id.tvTimes, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.tvCountDownBg, 11);
    sViewsWithIds.put(R.id.tvTimeCountdown, 12);
    sViewsWithIds.put(R.id.tvStatus, 13);
    sViewsWithIds.put(R.id.tvExit, 14);
    sViewsWithIds.put(R.id.tvResumePause, 15);
  }

  /**
   * -1 until invalidateAll in the constructor sets it to 1. executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentKegelExercisesStartBinding(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // 16 slots: the root, the tagged slot 1 and the 14 id entries.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
  }

  // Builds the binding from the views collected by mapBindings.
  private FragmentKegelExercisesStartBinding(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 1 goes in as a ConstraintLayout, and slot 3 (the toolbar) is not kept. The banner is
    // bound only when slot 2 was found, and null is passed otherwise. The argument order must
    // match the superclass constructor.
    super(bindingComponent, view,
        bindings[2] != null ? BannerLayout.bind((View) bindings[2]) : null,
        (ImageView) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[6],
        (ProgressBar) bindings[10], (TextView) bindings[11], (TextView) bindings[8],
        (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[13],
        (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[4],
        (TextView) bindings[7]);
    // Clears the binding tag on the inherited contentLayout, since mapBindings has already read
    // it.
    contentLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so that DataBindingUtil.getBinding(view) can find it.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means invalidateAll ran and no binding pass has cleared it since.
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
    // The rebind is scheduled, not run inline.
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
        // False signals that no variable id is accepted by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}
