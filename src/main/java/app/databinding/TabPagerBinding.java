package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.CycleImageView;
import com.example.android.pregnacytracker.ui.customView.TabLayoutIndicatorView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base class for the TabPagerBinding. This class provides a foundation for binding UI components
 * related to the tab pager layout. It extends {@link ViewDataBinding} and hosts references to the
 * various UI elements used in the layout.
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    /**
     * Reference to the {@link TabLayout} in the layout.
     */
    public final TabLayout tabLayout;

    /**
     * Reference to the {@link TabLayoutIndicatorView} used for indicating the current tab.
     */
    public final TabLayoutIndicatorView indicator;

    /**
     * Reference to the {@link ViewPager2} used for displaying pages in the tab pager.
     */
    public final ViewPager2 viewPager2;

    /**
     * Reference to the {@link CycleImageView} in the layout.
     */
    public final CycleImageView imvOpen;

    /**
     * Sentinel value used for binding.
     */
    public static final int sentinel;

    static {
        // Assigned in the static block instead of inline, so it is not a compile-time constant.
        // Other classes read its current value instead of having 0 inlined.
        sentinel = 0;
    }

    /**
     * Constructor to initialize the binding with the necessary UI components.
     * This constructor binds the root view, the binding component, and the UI elements used in
     * the tab pager layout.
     *
     * @param _bindingComponent The binding component to facilitate view binding.
     * @param _root The root view of the layout.
     * @param cycleImage The view responsible for cycling images.
     * @param tabIndicator The indicator view for showing the current tab.
     * @param tabLayout The layout containing the tab bar.
     * @param viewPager The view pager for swiping through the pages.
     */
    public TabPagerBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            CycleImageView imvOpen,
            TabLayoutIndicatorView indicator,
            TabLayout tabLayout,
            ViewPager2 viewPager2
    ) {
        // Passes sentinel (0) as the second argument. Changing sentinel changes the value every
        // subclass passes here.
        super(_bindingComponent, _root, sentinel);
        // Initialize the UI components by setting the provided references
        this.imvOpen = imvOpen;
        // The four view parameters have no nullness annotation and are stored as given, without
        // checks.
        this.indicator = indicator;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
