/*
 * Binds a list row of three TextViews under a ConstraintLayout root; inflate() creates the row,
 * looks up each text by id and stores them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class ThreeTextItemBinding  implements ViewBinding{

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvDoneTime;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameter order is level, time, then done time, unlike the field order; all three are
     * TextViews, so a swap compiles and shows the wrong text.
     */
    public ThreeTextItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvLevel,
            @NonNull TextView tvTime, @NonNull TextView tvDoneTime) {
        this.rootLayout = rootLayout;
        this.tvLevel = tvLevel;
        this.tvTime = tvTime;
        this.tvDoneTime = tvDoneTime;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ThreeTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_rv_level, parent, false);
        // The parent only supplies layout params during inflation; the row joins it only when
        // attachToParent is true, which then needs a non-null parent.
        if (attachToParent) parent.addView(root);
        return new ThreeTextItemBinding(root, root.findViewById(R.id.tvLevel), root.findViewById(R.id.tvTime),
                root.findViewById(R.id.tvDoneTime));
    }
}
