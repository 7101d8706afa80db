/*
 * Declares the views and string variables of a profile-editing form for data-binding subclasses.
 * The constructor stores fourteen views by name. The seven string variables are public fields that
 * start as null, and nothing in this class assigns them. The abstract setters leave storing a
 * value and rebinding the views to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import layouts.BannerLayout;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final BannerLayout toolbar;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLabel6;
    @NonNull
    public final TextView tvLabel7;
    @NonNull
    public final TextView tvLabel8;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etInput;
    // variables
    public String email;
    public String address;
    public String note;
    public String date;
    public String time;
    public String summary;
    public String tag;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The eight TextView labels are interleaved with etInput and divider in the parameter list, in
     * an order that differs from the field order. Because they share a type, a subclass that
     * shifts one argument puts each label under the wrong name without a compile error. The 0
     * observable fields means the base class tracks none.
     */
    public FragmentEditProfileBinding(Object _bindingComponent, View _root, BannerLayout toolbar, android.widget.ImageView btnBack, LinearLayout layoutContent, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView tvLabel1, TextView tvLabel2, com.google.android.material.textfield.TextInputEditText etInput, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, View divider, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.btnBack = btnBack;
        this.layoutContent = layoutContent;
        this.rootLayout = rootLayout;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.etInput = etInput;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.divider = divider;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
    }

    public abstract void setEmail(@Nullable String email);

    public abstract void setAddress(@Nullable String address);

    public abstract void setNote(@Nullable String note);

    public abstract void setDate(@Nullable String date);

    public abstract void setTime(@Nullable String time);

    public abstract void setSummary(@Nullable String summary);

    public abstract void setTag(@Nullable String tag);

}
