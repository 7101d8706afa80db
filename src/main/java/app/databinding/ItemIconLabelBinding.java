/*
 * Holds a list row's root ConstraintLayout, separator view, icon and label. It has no inflate, so
 * the caller finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemIconLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  /**
   * No lookup or null check happens here, so the caller must supply views from the row's inflated
   * layout.
   */
  public ItemIconLabelBinding(@NonNull ConstraintLayout rootLayout, @NonNull View viewSeparator,
      @NonNull ImageView ivIcon, @NonNull TextView tvLabel) {
    this.rootLayout = rootLayout;
    this.viewSeparator = viewSeparator;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
