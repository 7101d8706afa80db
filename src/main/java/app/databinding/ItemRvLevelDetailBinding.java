/*
 * Holds the views of one level-detail row: a done icon, a line, day and status texts, and the
 * classic, pulses and relaxing texts. The private constructor does its own findViewById lookups.
 * inflate therefore only has to create item_rv_level_detail and hand over the ConstraintLayout
 * root.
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

import com.babymon.pregnancy.tracker.apps.R;

/**
 * Binding for item_rv_level_detail, one day of a kegel level.
 */
public final class ItemRvLevelDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView ivIsDone;
  @NonNull
  public final View line;
  @NonNull
  public final TextView tvClassicKegel;
  @NonNull
  public final TextView tvDay;
  @NonNull
  public final TextView tvPulsesKegel;
  @NonNull
  public final TextView tvRelaxing;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTextClassic;
  @NonNull
  public final TextView tvTextPulses;

  /**
   * Every field is filled here from the given root, so the binding matches only a root inflated
   * from this layout.
   */
  private ItemRvLevelDetailBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.ivIsDone = rootLayout.findViewById(R.id.ivIsDone);
    this.line = rootLayout.findViewById(R.id.line);
    this.tvClassicKegel = rootLayout.findViewById(R.id.tvClassicKegel);
    this.tvDay = rootLayout.findViewById(R.id.tvDay);
    this.tvPulsesKegel = rootLayout.findViewById(R.id.tvPulsesKegel);
    this.tvRelaxing = rootLayout.findViewById(R.id.tvRelaxing);
    this.tvStatus = rootLayout.findViewById(R.id.tvStatus);
    this.tvTextClassic = rootLayout.findViewById(R.id.tvTextClassic);
    this.tvTextPulses = rootLayout.findViewById(R.id.tvTextPulses);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRvLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the ConstraintLayout itself comes back. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rv_level_detail, parent, false);
    if (attachToParent) parent.addView(root);
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ItemRvLevelDetailBinding((ConstraintLayout) root);
  }
}
