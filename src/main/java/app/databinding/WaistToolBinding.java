/*
 * Holds the views of the waist tracking screen for data-binding subclasses such as
 * FragmentToolsWaistBinding. The constructor stores nine views under their layout names. It then
 * stores two of them again under second names, swReminder and btnYearly, so either name reaches
 * the same object. There are no variables and no binding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import layouts.BannerLayout;

import com.example.android.pregnacytracker.ui.customView.NotifyView;

public abstract class WaistToolBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final android.widget.ImageView btnAddOrUpdate;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scRemindWaist;
    @NonNull
    public final View toolsBarBg;
    @NonNull
    public final TextView tvSeeAllHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final NotifyView notifyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWaistRuler;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two ImageViews and two RecyclerViews sit side by side in the parameters, so a swapped
     * argument compiles. The 0 observable fields means the base class tracks none.
     */
    public WaistToolBinding(Object _bindingComponent, View _root, BannerLayout bannerLayout, android.widget.ImageView btnAddOrUpdate, android.widget.ImageView btnBack, NotifyView notifyView, androidx.recyclerview.widget.RecyclerView rvHistory, androidx.recyclerview.widget.RecyclerView rvWaistRuler, androidx.appcompat.widget.SwitchCompat scRemindWaist, View toolsBarBg, TextView tvSeeAllHistory) {
        super(_bindingComponent, _root, 0);
        this.bannerLayout = bannerLayout;
        this.btnAddOrUpdate = btnAddOrUpdate;
        this.btnBack = btnBack;
        this.notifyView = notifyView;
        this.rvHistory = rvHistory;
        this.rvWaistRuler = rvWaistRuler;
        this.scRemindWaist = scRemindWaist;
        this.toolsBarBg = toolsBarBg;
        this.tvSeeAllHistory = tvSeeAllHistory;
        // swReminder is the same switch as scRemindWaist, and btnYearly the same view as btnBack,
        // so a listener set through one name is on the other too.
        this.swReminder = scRemindWaist;
        this.btnYearly = btnBack;
    }

    // The same views under the names the waist screen uses.
    public final androidx.appcompat.widget.SwitchCompat swReminder;
    public final android.widget.ImageView btnYearly;

}
