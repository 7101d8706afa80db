/*
 * Binds a row made of a ConstraintLayout root and two image views. inflate builds one from the
 * item_image_diary layout, and the constructor can also be given views that were found elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.babymon.pregnancy.tracker.apps.R;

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

  /** Inflates item_image_diary: the image (ivDiary) and its delete icon (ivDelete). */
  @NonNull
  public static TwoIconsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout params. The root is then
    // added separately, and only when attachToParent is true, so a null parent throws in that
    // case.
    View root = inflater.inflate(R.layout.item_image_diary, parent, false);
    if (attachToParent) parent.addView(root);
    // Unlike CustomDeleteDialogBinding, this does not check the lookups. An id that is not found
    // reaches the constructor as null.
    return new TwoIconsBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.ivDiary),
        ViewBindings.findChildViewById(root, R.id.ivDelete));
  }
}
