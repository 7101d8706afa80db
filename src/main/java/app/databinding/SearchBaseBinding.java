/*
 * Abstract data binding base for a search screen. A subclass constructor supplies the banner, text
 * views, result list and SearchView, and they are kept as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public SearchBaseBinding(Object _bindingComponent, View _root,
                                BannerLayout toolbar, TextView emptyView,
                                RecyclerView resultList, SearchView searchView, TextView titleView) {
        // Passing 0 registers no local observable fields, so the base reacts to no field changes.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.resultList = resultList;
        this.searchView = searchView;
        this.titleView = titleView;
    }

    @NonNull
    public final BannerLayout toolbar;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView titleView;
}
