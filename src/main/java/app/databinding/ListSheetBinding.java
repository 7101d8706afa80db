/*
 * Holds the views of a sheet layout: a LinearLayout root containing a title text and a
 * RecyclerView, which the caller passes in already found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView sheetList;
    @NonNull
    public final TextView titleText;

    /**
     * The list comes before the title in the parameters, and getRoot returns the LinearLayout.
     */
    public ListSheetBinding(@NonNull LinearLayout layout, @NonNull RecyclerView sheetList,
            @NonNull TextView titleText) {
        this.rootLayout = layout;
        this.sheetList = sheetList;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
