/*
 * Concrete data-binding class for a layout with weekly, monthly and yearly option blocks plus
 * close, continue, policy and term views. The public constructor has ViewDataBinding.mapBindings
 * walk the root and place each view whose id is in VIEW_IDS at that id's index in a 34-slot array.
 * The private constructor casts chosen slots and passes them to FragmentInAppBinding by position.
 * The layout has no variables or observables, so dirtyFlags only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class FragmentInAppBinding2 extends FragmentInAppBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1, and executeBindings resets
     * it to 0. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public FragmentInAppBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // The 34 slots cover index 0 for the root plus indices 1 to 33 from VIEW_IDS. A slot whose
        // view is not found stays null.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 34, null, VIEW_IDS));
    }

    private FragmentInAppBinding2(View rootView, DataBindingComponent bindingComponent, Object[] rawBinding) {
        // The casts must line up with the superclass parameters. For example, R.id.btnClose maps
        // to 2 in VIEW_IDS, so rawBinding[2] is cast to ImageButton and passed first among the
        // views.
        super(bindingComponent, rootView, (ImageButton) rawBinding[2], (TextView) rawBinding[30], (ConstraintLayout) rawBinding[9], (ConstraintLayout) rawBinding[16], (ConstraintLayout) rawBinding[23],
                (TextView) rawBinding[14], (TextView) rawBinding[11], (TextView) rawBinding[12], (TextView) rawBinding[31], (TextView) rawBinding[33], (TextView) rawBinding[21],
                (TextView) rawBinding[18], (TextView) rawBinding[19], (TextView) rawBinding[28], (TextView) rawBinding[25], (TextView) rawBinding[26],
                (View) rawBinding[15], (View) rawBinding[22], (View) rawBinding[29], (View) rawBinding[1]);

        ConstraintLayout rootLayout = (ConstraintLayout) rawBinding[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
        rootView.setTag(R.id.dataBinding, this);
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
        VIEW_IDS.put(R.id.viewDivide, 1);
        VIEW_IDS.put(R.id.btnClose, 2);
        VIEW_IDS.put(R.id.tv1, 3);
        VIEW_IDS.put(R.id.tv2, 4);
        VIEW_IDS.put(R.id.tvViewer, 5);
        VIEW_IDS.put(R.id.tvDown, 6);
        VIEW_IDS.put(R.id.tvFavourite, 7);
        VIEW_IDS.put(R.id.tvFavourite1, 8);
        VIEW_IDS.put(R.id.btnMonthly, 9);
        VIEW_IDS.put(R.id.lineCenterHorMonthly, 10);
        VIEW_IDS.put(R.id.tvMonthlyLabel, 11);
        VIEW_IDS.put(R.id.tvMonthlyPrice, 12);
        VIEW_IDS.put(R.id.tvMonthlyFree, 13);
        VIEW_IDS.put(R.id.tvMonthlyAverage, 14);
        VIEW_IDS.put(R.id.viewBgMonthlySelected, 15);
        VIEW_IDS.put(R.id.btnWeekly, 16);
        VIEW_IDS.put(R.id.lineCenterHorWeekly, 17);
        VIEW_IDS.put(R.id.tvWeekLabel, 18);
        VIEW_IDS.put(R.id.tvWeekPrice, 19);
        VIEW_IDS.put(R.id.tvWeekFree, 20);
        VIEW_IDS.put(R.id.tvWeekAverage, 21);
        VIEW_IDS.put(R.id.viewBgWeeklySelected, 22);
        VIEW_IDS.put(R.id.btnYearly, 23);
        VIEW_IDS.put(R.id.lineCenterHorYearly, 24);
        VIEW_IDS.put(R.id.tvYearlyLabel, 25);
        VIEW_IDS.put(R.id.tvYearlyPrice, 26);
        VIEW_IDS.put(R.id.tvYearlyFree, 27);
        VIEW_IDS.put(R.id.tvYearlyAverage, 28);
        VIEW_IDS.put(R.id.viewBgYearlySelected, 29);
        VIEW_IDS.put(R.id.btnContinue, 30);
        VIEW_IDS.put(R.id.tvPolicy, 31);
        VIEW_IDS.put(R.id.tvDot, 32);
        VIEW_IDS.put(R.id.tvTerm, 33);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
