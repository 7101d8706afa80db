/*
 * Holds one value cell of the waist ruler: a FrameLayout root with a single tvItem text. inflate
 * creates item_waist_ruler and looks up tvItem under the new root. The public constructor takes
 * views the caller already has.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.babymon.pregnancy.tracker.apps.R;

/**
 * One value of the waist ruler (item_waist_ruler).
 */
public final class ItemWaistRulerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView tvItem;

    public ItemWaistRulerBinding(@NonNull FrameLayout root, @NonNull TextView tvItem) {
        this.root = root;
        this.tvItem = tvItem;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemWaistRulerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the FrameLayout itself comes back. Attaching needs a
        // non-null parent, and the root must be a FrameLayout for the cast below.
        View root = inflater.inflate(R.layout.item_waist_ruler, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemWaistRulerBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.tvItem));
    }
}
