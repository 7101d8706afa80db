/*
 * Holds the views of a post list screen as final fields for subclasses to fill: banner and native
 * ad wrappers, an image, a back button, a progress bar, the list and a frame container. It keeps
 * no binding state of its own; a subclass supplies each view once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;
import layouts.NativeAdView;

public abstract class FragmentPostsBinding extends ViewDataBinding {

    @NonNull
    public final BannerLayout headerBinding;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final NativeAdView nativeLayoutBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final FrameLayout containerFrame;

    public FragmentPostsBinding(Object _bindingComponent
            , View _root
            , BannerLayout headerBinding
            , ImageView imageView
            , ImageButton backButton
            , NativeAdView nativeLayoutBinding
            , ProgressBar progressBar
            , RecyclerView listView
            , FrameLayout containerFrame
    ) {
        // The trailing 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.headerBinding = headerBinding;
        this.imageView = imageView;
        this.backButton = backButton;
        this.nativeLayoutBinding = nativeLayoutBinding;
        this.progressBar = progressBar;
        this.listView = listView;
        this.containerFrame = containerFrame;
    }
}
