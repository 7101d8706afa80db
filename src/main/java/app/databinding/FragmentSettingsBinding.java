/*
 * Binds the settings screen's view tree to AbstractPremiumBinding. The tree is a CoordinatorLayout
 * root with a scrollable content area. The fields are the banner, the get-premium button, the top
 * premium panel, the scroll container, the pinned posts list and eight menu texts. The public
 * constructor maps the tree into a 27-slot array, and the private one passes the wrapped banner
 * plus twelve other cast slots in the superclass's parameter order. With no layout variables,
 * mDirtyFlags is the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;

import layouts.BannerLayout;

public final class FragmentSettingsBinding extends AbstractPremiumBinding {

    /**
     * Slots 0 (the root CoordinatorLayout) and 1 (a ConstraintLayout) are not listed here;
     * mapBindings takes them from their tags, and the constructor clears those tags afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerLayout, 2);
        sViewsWithIds.put(R.id.nestedScrollViewContainer, 3);
        sViewsWithIds.put(R.id.constraintLayoutTop, 4);
        sViewsWithIds.put(R.id.tvPremiumVersion, 5);
        sViewsWithIds.put(R.id.ivTick1, 6);
        sViewsWithIds.put(R.id.tvRemoveAds, 7);
        sViewsWithIds.put(R.id.ivTick2, 8);
        sViewsWithIds.put(R.id.tvUnlimitedAccessToAllFeatures, 9);
        sViewsWithIds.put(R.id.ivTick3, 10);
        sViewsWithIds.put(R.id.tvConstantlyUpdated, 11);
        sViewsWithIds.put(R.id.btnGetPremium, 12);
        sViewsWithIds.put(R.id.ivBackground, 13);
        sViewsWithIds.put(R.id.constraintLayoutContent, 14);
        sViewsWithIds.put(R.id.tvMomInformation, 15);
        sViewsWithIds.put(R.id.tvBabyInformation, 16);
        sViewsWithIds.put(R.id.tvReminds, 17);
        sViewsWithIds.put(R.id.tvLanguage, 18);
        sViewsWithIds.put(R.id.tvHowToUse, 19);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 20);
        sViewsWithIds.put(R.id.tvShare, 21);
        sViewsWithIds.put(R.id.tvRateUs, 22);
        sViewsWithIds.put(R.id.constraintLayoutPinnedPosts, 23);
        sViewsWithIds.put(R.id.tvPinnedPosts, 24);
        sViewsWithIds.put(R.id.tvMore, 25);
        sViewsWithIds.put(R.id.rvPinnedPosts, 26);
    }


    /**
     * Starts at -1 (every bit set) and is overwritten with 1 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingsBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // init mapBindings
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 27, null, sViewsWithIds));
    }

    /**
     * Arguments follow alphabetical id order rather than slot order, so the menu texts arrive as
     * 16, 19, 18, 15, 20, 22, 17, 21. These are tvBabyInformation, tvHowToUse, tvLanguage,
     * tvMomInformation, tvPrivacyPolicy, tvRateUs, tvReminds and tvShare. Adding a view means
     * inserting its slot at the matching position in this list.
     */
    private FragmentSettingsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // initialize components
        super(bindingComponent, rootView
                , bindings[2] != null ? BannerLayout.bind((View) bindings[2]) : null
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[4]
                , (NestedScrollView) bindings[3]
                , (RecyclerView) bindings[26]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(rootView) return this instance later.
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
            // Schedules executeBindings through requestRebind; because nothing is bound, that run
            // only resets the flag to 0.
            mDirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
