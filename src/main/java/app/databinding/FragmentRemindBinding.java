/*
 * Binds the reminder settings screen. Seventeen slots are mapped from the layout, and the banner,
 * back button and six switches go to SettingsSwitchesBinding. The outer coordinator and inner
 * linear layout then lose their binding tags. The root is tagged with this binding and a first
 * pass is scheduled, but with no variables that pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import layouts.BannerLayout;

import com.babymon.pregnancy.tracker.apps.R;

public final class FragmentRemindBinding extends SettingsSwitchesBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    // layout view ids mapped to their index in the bound views array
    static {
        // Ids are listed in label and switch pairs: each label takes an odd slot and its switch
        // the next even one, for example tvDrinkWater at 7 and scDrinkWater at 8.
        viewIds.put(R.id.bannerLayout, 2);
        viewIds.put(R.id.constraintLayoutToolBar, 3);
        viewIds.put(R.id.btnBack, 4);
        viewIds.put(R.id.tvSuggestWeekly, 5);
        viewIds.put(R.id.scSuggestWeekly, 6);
        viewIds.put(R.id.tvDrinkWater, 7);
        viewIds.put(R.id.scDrinkWater, 8);
        viewIds.put(R.id.tvMeasureWeight, 9);
        viewIds.put(R.id.scMeasureWeight, 10);
        viewIds.put(R.id.tvMeasureWaist, 11);
        viewIds.put(R.id.scMeasureWaist, 12);
        viewIds.put(R.id.tvMeasureBloodPressure, 13);
        viewIds.put(R.id.scMeasureBloodPressure, 14);
        viewIds.put(R.id.tvKegelExercises, 15);
        viewIds.put(R.id.scKegelExercises, 16);
    }

    public FragmentRemindBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seventeen slots cover indexes 0 to 16. Slots 0 and 1 come from the layout's own tags
        // rather than from viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private FragmentRemindBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The label text views are read into locals and not kept. Only the switches, back button
        // and banner reach the base class.
        // Switch arguments follow the base constructor's parameter order, not the id order: drink
        // water, Kegel, blood pressure, waist, weight, then weekly suggestion.
        super(bindingComponent, root,
                (views[2] != null) ? BannerLayout.bind((View) views[2]) : null,
                (ImageView) views[4],
                (SwitchCompat) views[8],
                (SwitchCompat) views[16],
                (SwitchCompat) views[14],
                (SwitchCompat) views[12],
                (SwitchCompat) views[10],
                (SwitchCompat) views[6]);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // Storing the binding under R.id.dataBinding is how the library locates an existing
        // binding for this view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The pass stays pending while any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // Clearing the flag is the whole pass, because no values are copied into views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are handled, so every id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
