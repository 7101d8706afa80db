/*
 * Data-binding class for the fragment_terms_of_use layout: a toolbar, a back image and a WebView,
 * which are fed into BasePrivacyBinding as logoImage and policyWebView. inflate builds the binding
 * through ViewDataBinding.inflateInternal with the default component. The constructors map views
 * into a 4-slot array and register the binding on the root. There are no variables, so
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class FragmentTermsOfUseBinding extends BasePrivacyBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FragmentTermsOfUseBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 for the root and 1 to 3 from VIEW_IDS.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_IDS));
    }

    private FragmentTermsOfUseBinding(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // By position, btnBack at slot 2 becomes logoImage and wvPrivacyPolicy at slot 3 becomes
        // policyWebView.
        super(bindingComponent, rootView, (ImageView) rawBinding[2], (WebView) rawBinding[3]);

        ConstraintLayout rootLayout = (ConstraintLayout) rawBinding[0];
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        VIEW_IDS.put(R.id.constraintLayoutToolBar, 1);
        VIEW_IDS.put(R.id.btnBack, 2);
        VIEW_IDS.put(R.id.wvPrivacyPolicy, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the returned root is unattached, and the caller must add it
        // to a container.
        return (FragmentTermsOfUseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_terms_of_use, null, false, DataBindingUtil.getDefaultComponent());
    }
}
