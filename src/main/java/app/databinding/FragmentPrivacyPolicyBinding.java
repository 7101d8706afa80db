package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * DataBinding class for the FragmentPrivacyPolicy layout.
 *
 * <p>This class is responsible for binding views within the layout to ensure
 * they are updated automatically with changes in data.</p>
 */
public final class FragmentPrivacyPolicyBinding extends BaseWebBinding {

    /**
     * Any non-zero value means a rebind is pending. The value is -1 here, 1 after invalidateAll(), and 0 after
     * executeBindings().
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 0, the root ConstraintLayout, is not listed. Slot 1 is listed but never passed to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.constraintLayoutToolBar, 1);
        viewIdIndex.put(R.id.btnBack, 2);
        viewIdIndex.put(R.id.wvPrivacyPolicy, 3);
    }

    /**
     * Constructor for the FragmentPrivacyPolicyBinding.
     *
     * @param rootView The root view of the layout.
     * @param bindingComponent The binding component.
     */
    public FragmentPrivacyPolicyBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // 4 is one more than the highest listed slot (3), and bindings[3] is the last index read.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdIndex));
    }

    /**
     * Constructor for the FragmentPrivacyPolicyBinding.
     *
     * @param rootView The root view of the layout.
     * @param bindingComponent The binding component.
     * @param bindings An array of bindings for the views.
     */
    private FragmentPrivacyPolicyBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent,
            @NonNull Object[] bindings
    ) {
        // Only the back button (slot 2) and the WebView (slot 3) reach the superclass.
        super(
                bindingComponent,
                rootView,
                (ImageView) bindings[2],
                (WebView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registered before invalidateAll(), so the root refers to this binding before the first rebind is
        // requested.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Checks if there are pending bindings.
     *
     * @return {@code true} if there are pending bindings, {@code false} otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Invalidates all bindings, forcing them to be rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the flag is set and outside the lock.
        requestRebind();
    }

    /**
     * Executes the bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views here depend on data, so clearing the flags completes the rebind.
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
