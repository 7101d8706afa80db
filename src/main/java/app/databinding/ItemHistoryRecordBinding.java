/*
 * Holds one history row, a LinearLayout root with date, week and value TextViews. The constructor
 * stores them, getRoot() returns the root, and the caller constructs the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    // views
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final TextView valueText;


    /**
     * The three TextViews share a type, so the compiler does not check the argument order (date,
     * week, value).
     */
    public ItemHistoryRecordBinding(@NonNull LinearLayout root, @NonNull TextView dateText, @NonNull TextView weekText, @NonNull TextView valueText) {
        this.root = root;
        this.dateText = dateText;
        this.weekText = weekText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
