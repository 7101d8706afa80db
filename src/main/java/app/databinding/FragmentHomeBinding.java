/*
 * Binds the home screen's view tree to the fields of HomeBinding. These are the banner and native
 * ad wrappers, the add button, the week tab list, the three measurement texts, the baby info view,
 * and the suggestion pager with its dot indicator. The public constructor fills an 18-slot array
 * through mapBindings, and the private one casts each slot and hands it to HomeBinding in that
 * class's parameter order. The layout has no variables, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears; refreshContent does nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.ViewInfoBaby;
import com.zhpan.indicator.IndicatorView;

import layouts.BannerLayout;
import layouts.NativeAdView;

public final class FragmentHomeBinding extends HomeBinding {

    /**
     * Slots 0 and 1, the two ConstraintLayouts, have no entry here; mapBindings fills them from
     * the tags on those views, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerLayout, 2);
        sViewsWithIds.put(R.id.nativeLayout, 3);
        sViewsWithIds.put(R.id.imvMomAvatar, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvBloodPressureVal, 7);
        sViewsWithIds.put(R.id.tvWeightVal, 8);
        sViewsWithIds.put(R.id.tvWaistVal, 9);
        sViewsWithIds.put(R.id.topIndicator, 10);
        sViewsWithIds.put(R.id.tvInfoLabel, 11);
        sViewsWithIds.put(R.id.rvTabWeekOld, 12);
        sViewsWithIds.put(R.id.viewInfoBaby, 13);
        sViewsWithIds.put(R.id.tvContent, 14);
        sViewsWithIds.put(R.id.tvSuggestLabel, 15);
        sViewsWithIds.put(R.id.viewPagerSuggest, 16);
        sViewsWithIds.put(R.id.dotsIndicator, 17);
    }


    public long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // init mapBindings
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 18, null, sViewsWithIds));
    }

    /**
     * Slots reach HomeBinding in alphabetical id order, so the measurement texts are taken as 7,
     * 9, 8. These are tvBloodPressureVal, tvWaistVal and tvWeightVal, which match the
     * bloodPressureText, waistText and weightText parameters. The banner (slot 2) and the native
     * ad (slot 3) are wrapped by their bind methods only when the view was found; otherwise null
     * is passed.
     */
    private FragmentHomeBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // initialize components
        super(bindingComponent, rootView
                , bindings[2] != null ? BannerLayout.bind((View) bindings[2]) : null
                , (ImageButton) bindings[5]
                , (IndicatorView) bindings[17]
                , bindings[3] != null ? NativeAdView.bind((View) bindings[3]) : null
                , (RecyclerView) bindings[12]
                , (View) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ViewInfoBaby) bindings[13]
                , (ViewPager2) bindings[16]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes any pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    /**
     * Invalidates any pending bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending bind, and hasPendingBindings only compares with
            // zero, so 2 here behaves the same as 1 does in the other bindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    /**
     * @return {@code true} if any variable in the layout has a value change pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing, so calling refreshContent through this class leaves the views as they are.
     */
    @Override
    public final void refreshContent() {}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
