package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import ads.BannerLayout;

public final class FragmentThingToDoBinding extends BaseItemsBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FragmentThingToDoBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 7 is one past the highest index in VIEW_IDS (6). Indices 0 and 1 have no entry and are
        // read as the root and the tools container.
        Object[] rawBinding = ViewDataBinding.F(rootView, 7, VIEW_IDS);

        Object bannerLayout = rawBinding[2];
        // bind is called only when slot 2 is non-null.
        BannerLayout bannerAd = bannerLayout != null ? BannerLayout.bind((View) bannerLayout) : null;
        ImageView btnBack = (ImageView) rawBinding[5];
        RecyclerView rvItems = (RecyclerView) rawBinding[6];
        TextView textView = (TextView) rawBinding[4];
        View toolsBackground = (View) rawBinding[3];

        // By position in BaseItemsBinding, btnBack is stored as backImage and rvItems as itemList.
        super(bindingComponent, rootView, bannerAd, btnBack, rvItems, toolsBackground);

        ConstraintLayout rootLayout = (ConstraintLayout) rawBinding[0];
        rootLayout.setTag(null);
        // The LinearLayout at index 1 only has its tag cleared; it is not kept.
        LinearLayout toolsContainer = (LinearLayout) rawBinding[1];
        toolsContainer.setTag(null);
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
        VIEW_IDS.put(R.id.bannerLayout, 2);
        VIEW_IDS.put(R.id.toolsBarBg, 3);
        // This id comes from com.applovin.mediation.R rather than the app's own R class.
        VIEW_IDS.put(com.applovin.mediation.R.id.textView, 4);
        VIEW_IDS.put(R.id.btnBack, 5);
        VIEW_IDS.put(R.id.rvItems, 6);
    }
}
