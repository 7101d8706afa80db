/*
 * Abstract data binding base for a post list screen. It stores a banner, back and search buttons,
 * two RecyclerViews, a toolbar frame and two text views that a concrete subclass passes in. It
 * also exposes a DEFAULT_VALUE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

public abstract class PostsListBinding extends ViewDataBinding {
  /**
   * The value is assigned in the static block rather than at the declaration, so it is not a
   * compile-time constant. Readers get it from the class field and not from an inlined literal.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final BannerLayout bannerBinding;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final RecyclerView rvTabWeekOld;

  @NonNull
  public final FrameLayout toolsBar;

  @NonNull
  public final TextView tvDataNotify;

  @NonNull
  public final TextView tvTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public PostsListBinding(Object _bindingComponent, View _root,
      BannerLayout bannerBinding, ImageView btnBack, ImageView btnSearch, RecyclerView rvPosts,
      RecyclerView rvTabWeekOld, FrameLayout toolsBar, TextView tvDataNotify, TextView tvTitle) {
    // 0 observed local fields, so ViewDataBinding watches nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.bannerBinding = bannerBinding;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.rvPosts = rvPosts;
    this.rvTabWeekOld = rvTabWeekOld;
    this.toolsBar = toolsBar;
    this.tvDataNotify = tvDataNotify;
    this.tvTitle = tvTitle;
  }
}
