package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import com.google.android.material.textfield.TextInputEditText;

import layouts.BannerLayout;

/**
 * DataBinding class for the FragmentDiary layout.
 *
 * <p>Responsible for managing the UI components in the diary fragment,
 * including layout, text fields, and buttons.</p>
 */
public final class FragmentDiaryBinding extends BaseStoryBinding {

    /** Indicates whether this binding has any pending updates. */
    public long dirtyFlags = -1L;

    /**
     * Slots 0 and 1 are not listed. The private constructor reads slot 0 as the root and slot 1 as
     * a ConstraintLayout for the superclass. Listed slots 3, 6, 8, 12 and 13 are not passed on.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.bannerLayout, 2);
        viewIdIndex.put(R.id.constraintLayoutToolBar, 3);
        viewIdIndex.put(R.id.btnBack, 4);
        viewIdIndex.put(R.id.ivChooseImage, 5);
        viewIdIndex.put(R.id.tvTitle, 6);
        viewIdIndex.put(R.id.edTitle, 7);
        viewIdIndex.put(R.id.tvStory, 8);
        viewIdIndex.put(R.id.rvImage, 9);
        viewIdIndex.put(R.id.edStory, 10);
        viewIdIndex.put(R.id.constraintLayoutPost, 11);
        viewIdIndex.put(R.id.ivPost, 12);
        viewIdIndex.put(R.id.tvPost, 13);
    }

    /**
     * Constructs a new FragmentDiaryBinding.
     *
     * @param rootView The root view of the fragment.
     * @param bindingComponent The binding component associated with this layout.
     */
    public FragmentDiaryBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // 14 is one more than the highest listed slot (13), which covers every index read in the
        // private constructor.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, viewIdIndex));
    }

    /**
     * Constructs a new FragmentDiaryBinding.
     *
     * @param rootView The root view of the fragment.
     * @param bindingComponent The binding component associated with this layout.
     * @param bindings The bindings array containing views to bind.
     */
    private FragmentDiaryBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent,
            @NonNull Object[] bindings
    ) {
        // includedToolbar receives null when slot 2 is empty. Slots 10 and 7 are both
        // TextInputEditText, so the compiler will not catch a swap against the superclass
        // parameters.
        super(
                bindingComponent,
                rootView,
                bindings[2] != null ? BannerLayout.bind((View) bindings[2]) : null,
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[11],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[7],
                (ImageView) bindings[5],
                (RecyclerView) bindings[9]
        );
        // Clears the plain tag on layoutContainer and on the slot 0 root. The keyed tag set on
        // rootView next is separate and is not affected.
        layoutContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registered before invalidateAll(), so the root refers to this binding before the first rebind is
        // requested.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Checks if there are any pending bindings.
     *
     * @return {@code true} if there are pending bindings, {@code false} otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the lock, so a long written by another thread is never seen half-updated.
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    /**
     * Invalidates all bindings, forcing a refresh of the views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the flag is set and outside the lock.
        this.requestRebind();
    }

    /**
     * Executes the bindings; this layout has no bound expressions, so only the flags are cleared.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This layout has no bound expressions, so clearing the flags is the whole rebind.
            this.dirtyFlags = 0L;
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
