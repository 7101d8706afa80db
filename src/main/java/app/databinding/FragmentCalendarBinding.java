/*
 * Binds the calendar fragment's layout by index. The static VIEW_IDS table maps each view id to a
 * slot, mapBindings fills a 22-slot array from the view tree, and the private constructor casts
 * each slot and hands it to CalendarBinding. No variables are accepted, so the binding keeps only
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * setVariable and onFieldChange reject everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import layouts.BannerLayout;

public final class FragmentCalendarBinding extends CalendarBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, every bit set, so a fresh binding reports pending work until executeBindings
     * first runs; every read and write goes through synchronized(this).
     */
    public long dirtyFlags = -1L;

    public FragmentCalendarBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 22 is one past the highest index in VIEW_IDS (21). Index 0 is the root layout.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 22, null, VIEW_IDS));
    }

    private FragmentCalendarBinding(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // Slot 1 is the only one not cast directly: its view goes through BannerLayout.bind, and
        // an empty slot becomes null. Every other slot is cast to the type its view has in the
        // layout, so changing a view's type there means changing its cast here.
        super(bindingComponent, rootView, rawBinding[1] != null ? BannerLayout.bind((View) rawBinding[1]) : null,
                (FloatingActionButton) rawBinding[12], (FloatingActionButton) rawBinding[13],
                (FloatingActionMenu) rawBinding[11], (ConstraintLayout) rawBinding[0],
                (ImageButton) rawBinding[2], (ImageButton) rawBinding[3], (NestedScrollView) rawBinding[4],
                (ProgressBar) rawBinding[5], (RecyclerView) rawBinding[6], (RecyclerView) rawBinding[7],
                (View) rawBinding[8], (TextView) rawBinding[9], (View) rawBinding[10],
                (View) rawBinding[14], (TextView) rawBinding[15], (ImageView) rawBinding[16],
                (ImageView) rawBinding[17], (ImageView) rawBinding[18], (RecyclerView) rawBinding[19],
                (RecyclerView) rawBinding[20], (RecyclerView) rawBinding[21]);
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks for it.
        rootView.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // Clearing the flag is all the binding work done here, since there are no variables or
            // observed fields to push into views.
            dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS.put(R.id.bannerLayout, 1);
        VIEW_IDS.put(R.id.btnSettings, 2);
        VIEW_IDS.put(R.id.btnHelp, 3);
        VIEW_IDS.put(R.id.scrollView, 4);
        VIEW_IDS.put(R.id.progressBar, 5);
        VIEW_IDS.put(R.id.rvItems, 6);
        VIEW_IDS.put(R.id.rvSecond, 7);
        VIEW_IDS.put(R.id.divider, 8);
        VIEW_IDS.put(R.id.tvEmpty, 9);
        VIEW_IDS.put(R.id.divider2, 10);
        VIEW_IDS.put(R.id.fabMenu, 11);
        VIEW_IDS.put(R.id.btnAdd, 12);
        VIEW_IDS.put(R.id.btnAddSecond, 13);
        VIEW_IDS.put(R.id.customCalendar, 14);
        VIEW_IDS.put(R.id.tvTitle, 15);
        VIEW_IDS.put(R.id.ivPrev, 16);
        VIEW_IDS.put(R.id.ivNext, 17);
        VIEW_IDS.put(R.id.ivToday, 18);
        VIEW_IDS.put(R.id.calendar, 19);
        VIEW_IDS.put(R.id.recycler, 20);
        VIEW_IDS.put(R.id.rvAddNote, 21);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
