/*
 * Abstract data binding base for a tracker tool screen. It keeps the banner, buttons, layouts,
 * history list, value labels and a ToolsControllerView that a concrete subclass passes in, in this
 * constructor's parameter order. DEFAULT_VALUE is set to 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.pregnacytracker.ui.customView.NotifyView;
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView;

import layouts.BannerLayout;

public abstract class TrackerToolsBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is a runtime constant and is not inlined into callers.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final BannerLayout bannerBinding;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTap;

  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final NestedScrollView interactiveLayout;

  @NonNull
  public final ConstraintLayout moundTimeLayout;

  @NonNull
  public final NotifyView notifyView;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Kept as a plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View toolsBarBg;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvMoundTimeValue;

  @NonNull
  public final TextView tvTabLabel;

  @NonNull
  public final ToolsControllerView viewController;

  static {
    DEFAULT_VALUE = 0;
  }

  public TrackerToolsBinding(Object _bindingComponent, View _root,
      BannerLayout bannerBinding, ImageView btnBack, ImageView btnTap,
      ConstraintLayout distanceLayout, NestedScrollView interactiveLayout,
      ConstraintLayout moundTimeLayout, NotifyView notifyView, RecyclerView rvHistory,
      View toolsBarBg, TextView tvDistanceValue, TextView tvMoundTimeValue, TextView tvTabLabel,
      ToolsControllerView viewController) {
    // Passes 0 local fields, so no observable field of this binding triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.bannerBinding = bannerBinding;
    this.btnBack = btnBack;
    this.btnTap = btnTap;
    this.distanceLayout = distanceLayout;
    this.interactiveLayout = interactiveLayout;
    this.moundTimeLayout = moundTimeLayout;
    this.notifyView = notifyView;
    this.rvHistory = rvHistory;
    this.toolsBarBg = toolsBarBg;
    this.tvDistanceValue = tvDistanceValue;
    this.tvMoundTimeValue = tvMoundTimeValue;
    this.tvTabLabel = tvTabLabel;
    this.viewController = viewController;
  }
}
