package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the measure edit form. It holds the form's views and five string inputs; each subclass
 * decides which view shows which value.
 */
public abstract class EditMeasureBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public EditMeasureBinding(Object _bindingComponent, View _root,
                                ScrollView scrollView, ImageButton closeButton, ConstraintLayout containerLayout,
                                AutoCompleteTextView firstInput, AutoCompleteTextView secondInput,
                                AutoCompleteTextView thirdInput, AutoCompleteTextView fourthInput,
                                TextView titleView, TextView saveView,
                                TextInputLayout weightLayout
    ) {
        // Fields below are assigned exactly as the subclass passes them, so argument order decides
        // which view lands in which field.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.titleView = titleView;
        this.saveView = saveView;
        this.weightLayout = weightLayout;
    }

    /**
     * Subclass setters store into these fields. Assigning a field directly bypasses whatever
     * change tracking the subclass keeps.
     */
    public String title;

    public String hint;

    public String unit;

    public String label;

    public String value;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AutoCompleteTextView firstInput;

    @NonNull
    public final AutoCompleteTextView secondInput;

    @NonNull
    public final AutoCompleteTextView thirdInput;

    @NonNull
    public final AutoCompleteTextView fourthInput;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView saveView;

    @NonNull
    public final TextInputLayout weightLayout;


    public abstract void setTitle(@Nullable String title);

    public abstract void setLabel(@Nullable String label);

    public abstract void setValue(@Nullable String value);

    public abstract void setUnit(@Nullable String unit);

    /**
     * No matching field exists in this class, so a subclass has nowhere here to keep the subtitle.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHint(@Nullable String hint);

}
