/*
 * Holds the views of a web-view screen for data-binding subclasses. The constructor receives nine
 * views after the binding component and root and stores each in the field of the same name. Two of
 * those fields, scrollView and imvNoData, are declared after the constructor; Java allows this
 * because final fields only need a value by the end of the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.ImageButton btnBack;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final android.widget.ImageButton btnSave;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * btnBack and btnSave are both ImageButtons and sit next to each other, so swapping them
     * compiles without complaint. The 0 tells the base class there are no observable fields.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, View divider, android.widget.ImageButton btnBack, CheckBox cbAgree, android.widget.ImageButton btnSave, androidx.core.widget.NestedScrollView scrollView, ImageView imvNoData, androidx.recyclerview.widget.RecyclerView rvList, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.btnBack = btnBack;
        this.cbAgree = cbAgree;
        this.btnSave = btnSave;
        this.scrollView = scrollView;
        this.imvNoData = imvNoData;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final ImageView imvNoData;
}
