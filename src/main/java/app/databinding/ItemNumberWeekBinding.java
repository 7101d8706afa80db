/*
 * Wraps a layout whose root is itself a NumberWeekView; inflate() builds it and the binding just
 * keeps that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;

public final class ItemNumberWeekBinding implements ViewBinding {
    @NonNull
    public final com.example.android.pregnacytracker.ui.customView.NumberWeekView root;


    public ItemNumberWeekBinding(@NonNull com.example.android.pregnacytracker.ui.customView.NumberWeekView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply, then adds the view
     * only when asked. If attachToParent is true and parent is null, addView throws
     * NullPointerException; a root that is not a NumberWeekView fails the cast.
     */
    @NonNull
    public static ItemNumberWeekBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_number_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemNumberWeekBinding((com.example.android.pregnacytracker.ui.customView.NumberWeekView) root);
    }
}
