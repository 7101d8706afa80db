/*
 * Holds the diary editor's views, given to the constructor by a subclass. There is no inflate
 * method here, so the subclass or DataBindingUtil creates the instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import layouts.BannerLayout;

/**
 * Shared fields for the diary editor: title and story inputs, the image list, the add-image icon
 * and the post button.
 */
public abstract class BaseStoryBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ConstraintLayout layoutContainer;
    /**
     * btnSave is a ConstraintLayout, not a button, so its click listener goes on the whole
     * container.
     */
    @NonNull
    public final ConstraintLayout btnSave;
    @NonNull
    public final TextInputEditText etContent;
    @NonNull
    public final TextInputEditText etTitle;
    @NonNull
    public final ImageView ivAddImage;
    @NonNull
    public final RecyclerView rvImages;

    /**
     * Parameters follow the field order, except that rootView is handed to ViewDataBinding rather
     * than stored in a field here.
     */
    public BaseStoryBinding(Object bindingComponent, View rootView, BannerLayout bannerLayout,
            ImageView btnBack, ConstraintLayout layoutContainer, ConstraintLayout btnSave,
            TextInputEditText etContent, TextInputEditText etTitle, ImageView ivAddImage,
            RecyclerView rvImages) {
        // Passes 0 local observable fields to ViewDataBinding, so no field change ever triggers a
        // rebind.
        super(bindingComponent, rootView, 0);
        this.bannerLayout = bannerLayout;
        this.btnBack = btnBack;
        this.layoutContainer = layoutContainer;
        this.btnSave = btnSave;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivAddImage = ivAddImage;
        this.rvImages = rvImages;
    }
}
