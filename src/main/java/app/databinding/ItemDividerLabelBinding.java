/*
 * Binds a three-view row made of a root ConstraintLayout, a divider view and a label. inflate
 * builds one from the item_language layout, using R.id.line as the divider and R.id.tvLanguage as
 * the label.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemDividerLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvLabel;

  public ItemDividerLabelBinding(@NonNull ConstraintLayout rootLayout, @NonNull View viewDivider,
      @NonNull TextView tvLabel) {
    this.rootLayout = rootLayout;
    this.viewDivider = viewDivider;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }


  @NonNull
  public static ItemDividerLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // Attaching happens only when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(com.babymon.pregnancy.tracker.apps.R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById returns null for an id it cannot find, and that null is stored as is. The root
    // cast throws if the layout's root is not a ConstraintLayout.
    return new ItemDividerLabelBinding((ConstraintLayout) root, root.findViewById(com.babymon.pregnancy.tracker.apps.R.id.line),
        root.findViewById(com.babymon.pregnancy.tracker.apps.R.id.tvLanguage));
  }
}
