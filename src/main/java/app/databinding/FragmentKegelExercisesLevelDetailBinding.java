package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.babymon.pregnancy.tracker.apps.R;
import ads.BannerLayout;

public final class FragmentKegelExercisesLevelDetailBinding extends BaseLevelDetailBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FragmentKegelExercisesLevelDetailBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 7 is one past the highest index in VIEW_IDS (6). Index 0 is read as the root layout.
        Object[] rawBinding = ViewDataBinding.F(rootView, 7, VIEW_IDS);

        Object bannerLayout = rawBinding[1];
        // BannerLayout.bind runs only when slot 1 is non-null; otherwise bannerAd stays null.
        BannerLayout bannerAd = bannerLayout != null ? BannerLayout.bind((View) bannerLayout) : null;
        ImageView btnBack = (ImageView) rawBinding[4];
        ConstraintLayout constraintLayoutToolBar = (ConstraintLayout) rawBinding[2];
        ImageView ivInformation = (ImageView) rawBinding[5];
        RecyclerView rvLevelDetail = (RecyclerView) rawBinding[6];
        TextView tvTitle = (TextView) rawBinding[3];

        // By position, btnBack becomes sideImage, ivInformation becomes topImage and tvTitle
        // becomes titleText in BaseLevelDetailBinding.
        super(bindingComponent, rootView, bannerAd, btnBack, ivInformation, rvLevelDetail, tvTitle);

        ConstraintLayout rootLayout = (ConstraintLayout) rawBinding[0];
        rootLayout.setTag(null);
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
        // tvTitle sits at 3, ahead of btnBack at 4. The constructor reads each view by these
        // numbers.
        VIEW_IDS.put(R.id.bannerLayout, 1);
        VIEW_IDS.put(R.id.constraintLayoutToolBar, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.btnBack, 4);
        VIEW_IDS.put(R.id.ivInformation, 5);
        VIEW_IDS.put(R.id.rvLevelDetail, 6);
    }
}
