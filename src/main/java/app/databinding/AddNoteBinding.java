/*
 * Holds the views of the note editor layout so that a data-binding subclass can fill them in, and
 * creates one through inflate. Subclass constructors pass the views in. The base ViewDataBinding
 * gets the binding component and root, with 0 observed local fields, so no observable field ever
 * drives a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;
import com.google.android.material.textfield.TextInputEditText;

import layouts.BannerLayout;

public abstract class AddNoteBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout bannerBinding;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextInputEditText edNote;

  @NonNull
  public final TextInputEditText edTitle;

  @NonNull
  public final SwitchCompat scIsReminder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRepeatOption;

  @NonNull
  public final TextView tvSave;

  public AddNoteBinding(Object _bindingComponent, View _root,
      BannerLayout bannerBinding, ImageView btnBack, TextInputEditText edNote,
      TextInputEditText edTitle, SwitchCompat scIsReminder, TextView tvDate, TextView tvRepeatOption,
      TextView tvSave) {
    super(_bindingComponent, _root, 0);
    this.bannerBinding = bannerBinding;
    this.btnBack = btnBack;
    this.edNote = edNote;
    this.edTitle = edTitle;
    this.scIsReminder = scIsReminder;
    this.tvDate = tvDate;
    this.tvRepeatOption = tvRepeatOption;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component registered globally with DataBindingUtil, or null
    // when none was set; inflateInternal accepts either.
    Object component = DataBindingUtil.getDefaultComponent();
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a container. The cast throws ClassCastException if the binding built for
    // fragment_add_note is not an AddNoteBinding.
    return (AddNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_note,
        null, false, component);
  }
}
