/*
 * Binds the onboarding screen's view tree to typed fields and keeps the data-binding bookkeeping
 * for a layout that declares no variables. The public constructor walks the tree once through
 * ViewDataBinding.mapBindings, filling a four-slot array by the ids in sViewsWithIds. The private
 * constructor hands the pager and the splash container to PagerContainerBinding and keeps the root
 * frame itself. mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.babymon.pregnancy.tracker.apps.R;

public final class ActivityOnBoardingBinding extends PagerContainerBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0, the root frame, is not listed, because
     * mapBindings fills it from the tag on the root view, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPagerOnBoarding, 1);
        sViewsWithIds.put(R.id.constraintLayoutSplash, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }


    @NonNull
    public  final FrameLayout rootFrame;

    public long mDirtyFlags = -1L;

    public ActivityOnBoardingBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // init mapBindings
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private ActivityOnBoardingBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // initialize components
        super(bindingComponent, rootView
                , (FrameLayout) bindings[2]
                , (ViewPager2) bindings[1]
                );
        this.rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Starts with a pending bind so that the first frame runs executeBindings; this replaces
        // the field's starting value of -1 with 1.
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
