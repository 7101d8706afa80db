/*
 * Holds the views of a calendar screen with a floating action menu, several lists and month
 * navigation, for data-binding subclasses. The one constructor takes twenty-two views after the
 * binding component and root and stores each under the name of its parameter; nothing else happens
 * here. Unlike the other abstract bindings in this package, it declares no DEFAULT_VALUE constant.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import layouts.BannerLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class CalendarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BannerLayout toolsBar;
    @NonNull
    public final FloatingActionButton btnAdd;
    @NonNull
    public final FloatingActionButton btnAddSecond;
    @NonNull
    public final FloatingActionMenu fabMenu;
    @NonNull
    public final android.widget.ImageButton btnSettings;
    @NonNull
    public final android.widget.ImageButton btnHelp;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final View divider2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSecond;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Typed as plain View, so any calendar-specific method needs a cast by the caller.
     */
    @NonNull
    public final View customCalendar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivPrev;
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final android.widget.ImageView ivToday;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView calendar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddNote;


    /**
     * The parameter order does not follow the field order: rootLayout and scrollView come early,
     * customCalendar late. Many parameters share a type: two FloatingActionButtons, two
     * ImageButtons, three plain Views, two TextViews, three ImageViews and five RecyclerViews. A
     * subclass that swaps two of them still compiles, and the wrong view ends up under each name.
     */
    public CalendarBinding(Object _bindingComponent, View _root, BannerLayout toolsBar, FloatingActionButton btnAdd, FloatingActionButton btnAddSecond, FloatingActionMenu fabMenu, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageButton btnSettings, android.widget.ImageButton btnHelp, androidx.core.widget.NestedScrollView scrollView, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvItems, androidx.recyclerview.widget.RecyclerView rvSecond, View divider, TextView tvEmpty, View divider2, View customCalendar, TextView tvTitle, android.widget.ImageView ivPrev, android.widget.ImageView ivNext, android.widget.ImageView ivToday, androidx.recyclerview.widget.RecyclerView calendar, androidx.recyclerview.widget.RecyclerView recycler, androidx.recyclerview.widget.RecyclerView rvAddNote) {
        // 0 as the observable field count means the base class keeps no observers for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.toolsBar = toolsBar;
        this.btnAdd = btnAdd;
        this.btnAddSecond = btnAddSecond;
        this.fabMenu = fabMenu;
        this.rootLayout = rootLayout;
        this.btnSettings = btnSettings;
        this.btnHelp = btnHelp;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.rvItems = rvItems;
        this.rvSecond = rvSecond;
        this.divider = divider;
        this.tvEmpty = tvEmpty;
        this.divider2 = divider2;
        this.customCalendar = customCalendar;
        this.tvTitle = tvTitle;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.ivToday = ivToday;
        this.calendar = calendar;
        this.recycler = recycler;
        this.rvAddNote = rvAddNote;
    }

}
