/*
 * Collects fourteen named children of the baby card under its ConstraintLayout root. Both inflate
 * overloads create view_info_baby and pass it to bind. bind looks up every child in a fixed order
 * and builds the binding only when all of them are found. The first missing child stops the
 * lookups and raises a NullPointerException naming its resource id.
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
 * Binding for the baby card of ViewInfoBaby: due date, age, week buttons, fetus and fruit images and the size texts.
 */
public final class ViewInfoBabyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvAge;

  /**
   * The week controls are ImageViews. bind assigns their lookups to ImageView variables, so a
   * layout giving them another view type fails with ClassCastException there.
   */
  @NonNull
  public final ImageView btnPrevWeek;

  @NonNull
  public final ImageView btnNextWeek;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout fetusContainer;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ConstraintLayout fruitContainer;

  @NonNull
  public final ImageView imvFruit;

  @NonNull
  public final TextView tvSizeDescription;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvLengthLabel;

  @NonNull
  public final TextView tvLength;

  private ViewInfoBabyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDueDate, @NonNull TextView tvAge, @NonNull ImageView btnPrevWeek, @NonNull ImageView btnNextWeek, @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout fetusContainer, @NonNull ImageView imvAvatar, @NonNull ConstraintLayout fruitContainer, @NonNull ImageView imvFruit, @NonNull TextView tvSizeDescription, @NonNull TextView tvWeightLabel, @NonNull TextView tvWeight, @NonNull TextView tvLengthLabel, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.tvDueDate = tvDueDate;
    this.tvAge = tvAge;
    this.btnPrevWeek = btnPrevWeek;
    this.btnNextWeek = btnNextWeek;
    this.contentContainer = contentContainer;
    this.fetusContainer = fetusContainer;
    this.imvAvatar = imvAvatar;
    this.fruitContainer = fruitContainer;
    this.imvFruit = imvFruit;
    this.tvSizeDescription = tvSizeDescription;
    this.tvWeightLabel = tvWeightLabel;
    this.tvWeight = tvWeight;
    this.tvLengthLabel = tvLengthLabel;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached card, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the card's own root, which bind requires
    // to be a ConstraintLayout. Passing attachToParent as true needs a non-null parent, and the
    // view is then added by hand.
    View root = inflater.inflate(R.layout.view_info_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoBabyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id not found.
    // Lookups follow field order: if both imvFruit and tvLength are absent, the lookups stop at
    // imvFruit and only it is named.
    missingId: {
      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.btnPrevWeek;
      ImageView btnPrevWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevWeek == null) {
        break missingId;
      }

      id = R.id.btnNextWeek;
      ImageView btnNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (btnNextWeek == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fetusContainer;
      ConstraintLayout fetusContainer = ViewBindings.findChildViewById(rootView, id);
      if (fetusContainer == null) {
        break missingId;
      }

      id = R.id.imvAvatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.fruitContainer;
      ConstraintLayout fruitContainer = ViewBindings.findChildViewById(rootView, id);
      if (fruitContainer == null) {
        break missingId;
      }

      id = R.id.imvFruit;
      ImageView imvFruit = ViewBindings.findChildViewById(rootView, id);
      if (imvFruit == null) {
        break missingId;
      }

      id = R.id.tvSizeDescription;
      TextView tvSizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDescription == null) {
        break missingId;
      }

      id = R.id.tvWeightLabel;
      TextView tvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLabel == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvLengthLabel;
      TextView tvLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthLabel == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // All fourteen children are non-null here. rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ViewInfoBabyBinding((ConstraintLayout) rootView, tvDueDate, tvAge, btnPrevWeek, btnNextWeek, contentContainer, fetusContainer, imvAvatar, fruitContainer, imvFruit, tvSizeDescription, tvWeightLabel, tvWeight, tvLengthLabel, tvLength);
    }
    // getResourceName gives the id in package:type/entry form, so a missing tvAge is reported with
    // a name ending in id/tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
