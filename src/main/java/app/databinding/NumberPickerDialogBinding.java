/*
 * Holds a dialog's root ConstraintLayout and its two custom NumberPicker views. The caller builds
 * it with views it has already found, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;

import androidx.viewbinding.ViewBinding;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NumberPicker pickerLeft;

  @NonNull
  public final NumberPicker pickerRight;

  /**
   * The constructor only stores the references and does no lookup, so the caller owns finding
   * these views.
   */
  public NumberPickerDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NumberPicker pickerLeft, @NonNull NumberPicker pickerRight) {
    this.rootLayout = rootLayout;
    this.pickerLeft = pickerLeft;
    this.pickerRight = pickerRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
