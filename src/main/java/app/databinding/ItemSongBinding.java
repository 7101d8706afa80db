/*
 * Holds one playlist row: a name text, a duration text and a play button inside a LinearLayout.
 * inflate creates item_song, and the private constructor finds the three children by their
 * snake_case ids on that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * Binding for item_song, one row of the playlist.
 */
public final class ItemSongBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvDuration;
  @NonNull
  public final ImageButton btnPlay;

  private ItemSongBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    this.tvName = rootLayout.findViewById(R.id.tv_name);
    this.tvDuration = rootLayout.findViewById(R.id.tv_duration);
    this.btnPlay = rootLayout.findViewById(R.id.btn_play);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row's root comes back. Passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) parent.addView(root);
    // The root must be a LinearLayout, or the cast throws.
    return new ItemSongBinding((LinearLayout) root);
  }
}
