/*
 * Binds a layout made of a root FrameLayout and one ViewStub whose content is inflated later. The
 * constructor wraps the stub in a ViewStubProxy for the superclass and links the proxy back to
 * this binding. executeBindings clears mDirtyFlags and then, once the stub has been inflated, runs
 * the pending bindings of the stub's own binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.babymon.pregnancy.tracker.apps.R;

public final class FragmentViewstubBinding2 extends FragmentViewstubBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root FrameLayout, taken from its tag; slot 1 is the stub.
        sViewsWithIds.put(R.id.fragmentViewStub, 1);
    }


    @NonNull
    public final FrameLayout fragmentContainer;

    public long mDirtyFlags = -1L;

    public FragmentViewstubBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // init mapBindings
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    private FragmentViewstubBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // initialize components
        super(bindingComponent, rootView
                , new ViewStubProxy((ViewStub) bindings[1])
                );
        // Linking the proxy to this binding lets the stub's binding, created when the stub
        // inflates, use this binding's DataBindingComponent.
        fragmentViewStub.setContainingBinding(this);
        this.fragmentContainer = (FrameLayout) bindings[0];
        fragmentContainer.setTag(null);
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
        ViewDataBinding subB;
        // runs the bindings of the inflated stub layout, if any
        subB = fragmentViewStub.getBinding();
        // getBinding is null until the stub is inflated (or if its layout has no binding), so
        // before then only the flag is cleared.
        if (subB != null) {
            subB.executePendingBindings();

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
