/*
 * Connects the posts source details layout to the view fields declared by ActivityWebViewBinding,
 * using data binding with no bound variables. The public constructor maps the inflated tree into a
 * ten-slot array through VIEW_IDS and hands the slots to the superclass; inflate reaches the same
 * constructor through the data binding library. The dirty-flag methods only record whether a
 * binding pass is due, and executeBindings clears the flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;

public final class FragmentPostsSrcDetailsBinding extends ActivityWebViewBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Nonzero means a binding pass is pending. It starts with every bit set, and the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentPostsSrcDetailsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 10 is one past the highest index in VIEW_IDS (9). Index 0 is the root layout.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, VIEW_IDS));
    }

    private FragmentPostsSrcDetailsBinding(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // Slots go to the superclass in its parameter order, not in index order. For example, slot
        // 9 (imvNoData) comes before slot 8 (rvList), and slot 3 (tvTitle) is passed eighth. A
        // slot left null stays null through its cast.
        super(bindingComponent, rootView, (View) rawBinding[1], (ImageButton) rawBinding[2],
                (CheckBox) rawBinding[4], (ImageButton) rawBinding[5], (NestedScrollView) rawBinding[6],
                (ImageView) rawBinding[9], (RecyclerView) rawBinding[8], (TextView) rawBinding[3],
                (WebView) rawBinding[7]);
        ((ConstraintLayout) rawBinding[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentPostsSrcDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The library's result is cast to this class, so the binding it creates for
        // fragment_posts_src_details must be this type.
        return (FragmentPostsSrcDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_posts_src_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
        // Only resets the flag, because there is no variable to push into the views.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS.put(R.id.divider, 1);
        VIEW_IDS.put(R.id.btnBack, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.cbAgree, 4);
        VIEW_IDS.put(R.id.btnSave, 5);
        VIEW_IDS.put(R.id.scrollView, 6);
        VIEW_IDS.put(R.id.webView, 7);
        VIEW_IDS.put(R.id.rvList, 8);
        VIEW_IDS.put(R.id.imvNoData, 9);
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
