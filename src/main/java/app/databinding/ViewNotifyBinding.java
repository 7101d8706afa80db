/*
 * Holds typed references to the icon, title and content views of the view_notify layout, so
 * callers skip repeated lookups. Both inflate overloads end in bind, which fetches each child by
 * ID in a fixed order. It builds the binding only when all three exist, and keeps the root for
 * getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.babymon.pregnancy.tracker.apps.R;

/**
 * Binding for the notify banner of NotifyView: icon, title and content.
 */
public final class ViewNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvNotifyAvatar;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvNotifyContent;

  private ViewNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvNotifyAvatar, @NonNull TextView tvNotifyTitle, @NonNull TextView tvNotifyContent) {
    this.rootView = rootView;
    this.imvNotifyAvatar = imvNotifyAvatar;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvNotifyContent = tvNotifyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching happens
    // below, so the binding sees the same view either way. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotifyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out names exactly the child that was absent.
    // For example, a layout without tvNotifyTitle fails on the second lookup and reports that
    // resource name.
    missingId: {
      id = R.id.imvNotifyAvatar;
      ImageView imvNotifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvNotifyAvatar == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitle;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tvNotifyContent;
      TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewNotifyBinding((ConstraintLayout) rootView, imvNotifyAvatar, tvNotifyTitle, tvNotifyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
