package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The NumberWeekView is both the root and the only view, so there are no child fields.
 */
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

}
