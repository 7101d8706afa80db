/*
 * Binds the update-baby layout into the fields of FragmentEditProfileBinding and pushes seven
 * String variables into its views. Each setter stores its value, sets its own bit in dirtyFlags
 * under the lock and calls requestRebind. executeBindings later takes and clears the bits and
 * writes only the views whose bits were set. invalidateAll marks all seven bits; the constructor
 * calls it, so the first pass writes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;
import com.google.android.material.textfield.TextInputEditText;
import layouts.BannerLayout;

public final class FragmentUpdateBabyBinding extends FragmentEditProfileBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bits by setter: email 1, address 2, note 4, date 8, time 16, summary 32, tag 64. The value
     * starts at -1, with every bit set, until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentUpdateBabyBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 14 is one past the highest index in VIEW_IDS (13). Index 0 is the root layout.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, VIEW_IDS));
    }

    private FragmentUpdateBabyBinding(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // Slot 1 is wrapped by BannerLayout.bind only when a view was found there; otherwise the
        // banner argument is null. Slot 0 is passed as the superclass's rootLayout, which the next
        // line reads.
        super(bindingComponent, rootView, rawBinding[1] != null ? BannerLayout.bind((View) rawBinding[1]) : null,
                (ImageView) rawBinding[2], (LinearLayout) rawBinding[3], (ConstraintLayout) rawBinding[0],
                (TextView) rawBinding[4], (TextView) rawBinding[5], (TextInputEditText) rawBinding[6],
                (TextView) rawBinding[7], (TextView) rawBinding[8], (TextView) rawBinding[9],
                (View) rawBinding[10], (TextView) rawBinding[11], (TextView) rawBinding[12],
                (TextView) rawBinding[13]);
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentUpdateBabyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentUpdateBabyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_update_baby, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void setEmail(@Nullable String email) {
        // Every setter below follows this pattern: store the value, set its bit under the lock,
        // then request a pass. Repeated calls before a pass keep only the latest value, and the
        // bit simply stays set.
        this.email = email;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setNote(@Nullable String note) {
        this.note = note;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void setDate(@Nullable String date) {
        this.date = date;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    public void setTime(@Nullable String time) {
        this.time = time;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        requestRebind();
    }

    @Override
    public void setSummary(@Nullable String summary) {
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        requestRebind();
    }

    @Override
    public void setTag(@Nullable String tag) {
        // This stores the layout variable named tag, which executeBindings writes to tvLabel3. It
        // does not change a View tag.
        this.tag = tag;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        requestRebind();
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
            // 127 is 1+2+4+8+16+32+64, every setter's bit, so the next pass rewrites all seven
            // bound views.
            dirtyFlags = 127L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setter that runs while the views
            // are being written therefore sets a fresh bit for the next pass instead of being
            // lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The name shows as the input's hint; the labels: heart rate, length, weight, week,
        // gender and today's date.
        if ((flags & 1L) != 0) etInput.setHint(email);
        if ((flags & 2L) != 0) tvLabel1.setText(address);
        // Example: calling setTime and then setTag before a pass leaves flags 16|64 = 80, so only
        // tvLabel2 and tvLabel3 are written.
        if ((flags & 16L) != 0) tvLabel2.setText(time);
        if ((flags & 64L) != 0) tvLabel3.setText(tag);
        if ((flags & 32L) != 0) tvLabel4.setText(summary);
        if ((flags & 8L) != 0) tvLabel5.setText(date);
        if ((flags & 4L) != 0) tvLabel8.setText(note);
    }

    static {
        VIEW_IDS.put(R.id.bannerLayout, 1);
        VIEW_IDS.put(R.id.btnBack, 2);
        VIEW_IDS.put(R.id.layoutContent, 3);
        VIEW_IDS.put(R.id.tvLabel1, 4);
        VIEW_IDS.put(R.id.tvLabel2, 5);
        VIEW_IDS.put(R.id.etInput, 6);
        VIEW_IDS.put(R.id.tvLabel3, 7);
        VIEW_IDS.put(R.id.tvLabel4, 8);
        VIEW_IDS.put(R.id.tvLabel5, 9);
        VIEW_IDS.put(R.id.divider, 10);
        VIEW_IDS.put(R.id.tvLabel6, 11);
        VIEW_IDS.put(R.id.tvLabel7, 12);
        VIEW_IDS.put(R.id.tvLabel8, 13);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables are set only through the typed setters; setVariable by id accepts none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are plain Strings rather than observables, so no field change is ever
        // handled.
        return false;
    }
}
