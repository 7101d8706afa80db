package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a left and a right icon. getRoot returns the ConstraintLayout that holds both.
 */
public final class TwoIconsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  public TwoIconsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight) {
    this.rootLayout = rootLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
