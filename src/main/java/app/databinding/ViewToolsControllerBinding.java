/*
 * Wraps the view_tools_controller layout: the tab strip container, the previous and next image
 * buttons, and the label between them. inflate builds the hierarchy from the layout and hands its
 * root to bind, which resolves the four children by ID in order and stops at the first one absent.
 * The fields are final and set once, so a binding always points at the views of the one hierarchy
 * it was made from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.babymon.pregnancy.tracker.apps.R;

/**
 * Binding for ToolsControllerView: the tab strip and the previous/next bottom menu.
 */
public final class ViewToolsControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tabLayoutContainer;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final TextView tvBottomMenuLabel;

  @NonNull
  public final ImageView btnNext;

  private ViewToolsControllerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout tabLayoutContainer, @NonNull ImageView btnPrev, @NonNull TextView tvBottomMenuLabel, @NonNull ImageView btnNext) {
    this.rootView = rootView;
    this.tabLayoutContainer = tabLayoutContainer;
    this.btnPrev = btnPrev;
    this.tvBottomMenuLabel = tvBottomMenuLabel;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolsControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolsControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the root; the explicit addView below
    // does it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tools_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolsControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child, so the exception text carries
    // its resource name. For example, a missing btnNext is reported after the first three lookups
    // succeed.
    missingId: {
      id = R.id.tabLayoutContainer;
      LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.tvBottomMenuLabel;
      TextView tvBottomMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMenuLabel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, else this cast throws.
      return new ViewToolsControllerBinding((ConstraintLayout) rootView, tabLayoutContainer, btnPrev, tvBottomMenuLabel, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
