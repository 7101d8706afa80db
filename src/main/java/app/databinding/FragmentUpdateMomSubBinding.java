/*
 * Binds the mom measurement update screen and pushes five strings into its views. Each setter
 * stores its value, sets one dirty bit and schedules a rebind. executeBindings then copies every
 * value whose own bit, or the full-invalidate bit 64, is set. label fills the first input, value
 * the second, unit the third, hint becomes the fourth input's hint, and title fills the title
 * view. The constructor ends with invalidateAll, so the first pass writes all five.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.babymon.pregnancy.tracker.apps.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdateMomSubBinding extends EditMeasureBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    // layout view ids mapped to their index in the bound views array
    static {
        // Only containers, buttons and labels are listed here. Slots 1 to 5, which hold the views
        // that receive text, have no id entry.
        viewIds.put(R.id.containerLayout, 6);
        viewIds.put(R.id.btnClose, 7);
        viewIds.put(R.id.tvSave, 8);
        viewIds.put(R.id.tvTitle, 9);
        viewIds.put(R.id.bloodPressureLayout, 10);
        viewIds.put(R.id.tv_blood_pressure_label, 11);
        viewIds.put(R.id.weightLayout, 12);
    }

    public FragmentUpdateMomSubBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private FragmentUpdateMomSubBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 3 becomes firstInput, slot 4 secondInput, slot 2 thirdInput and slot 5 fourthInput,
        // so the input order follows the base parameters rather than the slot numbers.
        super(bindingComponent, root,
                (ScrollView) views[10],
                (ImageButton) views[7],
                (ConstraintLayout) views[6],
                (AutoCompleteTextView) views[3],
                (AutoCompleteTextView) views[4],
                (AutoCompleteTextView) views[2],
                (AutoCompleteTextView) views[5],
                (TextView) views[1],
                (TextView) views[8],
                (TextInputLayout) views[12]);
        // The views that executeBindings writes to have their binding tags cleared here, once
        // super has stored them.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask that executeBindings checks, so the next pass rewrites
            // all five views.
            dirtyFlags = 64L;
        }
        requestRebind();
    }


    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 2 belongs to title, and together with 64 it forms the mask 66.
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setUnit(@Nullable String unit) {
        this.unit = unit;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {

    }

    @Override
    public final void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        String value;
        String hint;
        String label;
        String unit;
        long dirtyFlags;
        // The flags are read and reset in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit that the following pass picks up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        title = this.title;
        value = this.value;
        hint = this.hint;
        label = this.label;
        unit = this.unit;
        // each mask combines the full-invalidate bit with the bit of one setter
        long dirtyFlags1 = dirtyFlags & 66;
        long dirtyFlags2 = dirtyFlags & 68;
        long dirtyFlags3 = dirtyFlags & 72;
        long dirtyFlags4 = dirtyFlags & 96;
        // For example, after setLabel alone the flags are 16. 16 & 80 is 16, so firstInput is
        // updated, while 16 & 66, 68, 72 and 96 are all 0 and the other views stay as they are.
        if ((dirtyFlags & 80) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, label);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.secondInput, value);
        }
        if (dirtyFlags4 != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, unit);
        }
        if (dirtyFlags3 != 0) {
            // The hint string becomes this input's hint, not its text.
            this.fourthInput.setHint(hint);
        }
        if (dirtyFlags1 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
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
