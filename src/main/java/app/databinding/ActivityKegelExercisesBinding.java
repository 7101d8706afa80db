package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

import layouts.BannerLayout;

/**
 * DataBinding class for the ActivityKegelExercises layout.
 *
 * <p>Manages UI components related to kegel exercises, including layout, buttons, and views.</p>
 */
public final class ActivityKegelExercisesBinding extends BaseExerciseBinding {

    /** Indicates whether this binding has pending updates to perform. */
    public long dirtyFlags = -1L;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is not listed, and the private
     * constructor reads it as the root ConstraintLayout. Slots 2, 6, 8–10, 13, 15, 17 and 20 are
     * listed but never passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.bannerLayout, 1);
        viewIdIndex.put(R.id.constraintLayoutToolBar, 2);
        viewIdIndex.put(R.id.btnBack, 3);
        viewIdIndex.put(R.id.ivInformation, 4);
        viewIdIndex.put(R.id.nestedScrollViewContainer, 5);
        viewIdIndex.put(R.id.constraintLayoutContent, 6);
        viewIdIndex.put(R.id.constraintLayoutLevelDone, 7);
        viewIdIndex.put(R.id.tvExcellent, 8);
        viewIdIndex.put(R.id.tvContent, 9);
        viewIdIndex.put(R.id.ivGreatJob, 10);
        viewIdIndex.put(R.id.constraintLayoutLevel, 11);
        viewIdIndex.put(R.id.tvLevel, 12);
        viewIdIndex.put(R.id.ivLevel, 13);
        viewIdIndex.put(R.id.ivBackground, 14);
        viewIdIndex.put(R.id.tvTitleExercise, 15);
        viewIdIndex.put(R.id.tvClassicKegel, 16);
        viewIdIndex.put(R.id.tvTextPulsesKegel, 17);
        viewIdIndex.put(R.id.tvPulsesKegel, 18);
        viewIdIndex.put(R.id.tvStart, 19);
        viewIdIndex.put(R.id.tvReminderToPractice, 20);
        viewIdIndex.put(R.id.scReminderToPractice, 21);
    }

    /**
     * Constructor for the ActivityKegelExercisesBinding.
     *
     * @param rootView The root view of the layout.
     * @param bindingComponent The binding component associated with the layout.
     */
    public ActivityKegelExercisesBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent) {
        // 22 is one more than the highest listed slot (21). The private constructor reads up to
        // bindings[21], so the array needs at least 22 entries.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 22, null, viewIdIndex));
    }

    /**
     * Constructor for the ActivityKegelExercisesBinding.
     *
     * @param rootView The root view of the layout.
     * @param bindingComponent The binding component associated with the layout.
     * @param bindings An array of bindings for various views.
     */
    private ActivityKegelExercisesBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent,
            @NonNull Object[] bindings) {
        // Arguments must follow the superclass parameter order. Several slots share a type, so a
        // swap still compiles. The banner is bound only when slot 1 holds a view; otherwise null
        // is passed.
        super(
                bindingComponent,
                rootView,
                bindings[1] != null ? BannerLayout.bind((View) bindings[1]) : null,
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[14],
                (ImageView) bindings[4],
                (NestedScrollView) bindings[5],
                (SwitchCompat) bindings[21],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (TextView) bindings[18],
                (TextView) bindings[19]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root before invalidateAll() runs, so the root already refers to it
        // when the first rebind is requested.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Checks if there are any updates that need to be applied.
     *
     * @return {@code true} if there are pending updates, {@code false} otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero value means a rebind is pending. The flags are -1 at field initialization,
        // 1 after invalidateAll(), and 0 only after executeBindings().
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This layout uses a single flag bit, and setting it marks everything dirty.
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
            // Cleared under the same lock as hasPendingBindings() and invalidateAll(), so a concurrent hasPendingBindings() sees either the old
            // value or 0, never a half-written long.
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
