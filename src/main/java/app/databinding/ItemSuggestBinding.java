/*
 * Groups a suggestion item's ConstraintLayout root with its background image, content text and
 * label text. There is no inflate or bind here, so a caller must find the views itself and pass
 * them to the public constructor. getRoot returns the root it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSuggestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imvBackground;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLabel;

    public ItemSuggestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBackground,
                              @NonNull TextView tvContent, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.imvBackground = imvBackground;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
