/*
 * Holds the views of a week information page whose root is a NestedScrollView: four TextViews for
 * title, subtitle, description and note, plus a NumberWeekView. The constructor stores them by
 * name and getRoot() returns the scroll view. The caller builds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentWeekInfoBinding implements ViewBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView root;
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final com.example.android.pregnacytracker.ui.customView.NumberWeekView weekView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView noteText;


    /**
     * The TextViews sit at positions 2, 3, 5 and 6 and share a type, so only argument order keeps
     * each text in its place.
     */
    public FragmentWeekInfoBinding(@NonNull androidx.core.widget.NestedScrollView root, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull com.example.android.pregnacytracker.ui.customView.NumberWeekView weekView, @NonNull TextView descText, @NonNull TextView noteText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.weekView = weekView;
        this.descText = descText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
