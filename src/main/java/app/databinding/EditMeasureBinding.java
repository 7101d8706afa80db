/*
 * Abstract base for a measurement-editing binding. The constructor stores ten views and then
 * exposes nine of them under a second set of field names, so both names reach the same view
 * object. Five public string fields hold the text values, and the abstract setters let a subclass
 * store them, mark them dirty and choose the view each one reaches. The screen-named get and set
 * pairs forward to those fields and setters.
 */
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
        // The trailing 0 tells ViewDataBinding that no local observable fields are tracked, so the
        // base sets up no field listeners.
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
        // These are plain reference copies made after the primary fields. For example, edtWeight
        // and thirdInput point at the same AutoCompleteTextView, so text set through one is seen
        // through the other.
        this.edtWeight = thirdInput;
        this.edtSys = firstInput;
        this.edtDia = secondInput;
        this.edtBp = fourthInput;
        this.btnWeightDate = titleView;
        this.btnBloodPressureDate = closeButton;
        this.tvNext = saveView;
        this.layoutContent = containerLayout;
        this.bloodPressureLayout = scrollView;
    }

    // The same views under the names the update screen uses.
    public final AutoCompleteTextView edtWeight;
    public final AutoCompleteTextView edtSys;
    public final AutoCompleteTextView edtDia;
    public final AutoCompleteTextView edtBp;
    public final TextView btnWeightDate;
    public final ImageButton btnBloodPressureDate;
    public final TextView tvNext;
    public final ConstraintLayout layoutContent;
    public final ScrollView bloodPressureLayout;

    // The update screen's variables: the date is the title, the five measure strings the others.
    public String getDate() { return title; }
    /**
     * This goes through setTitle rather than writing title directly, so the subclass can flag the
     * change and schedule a rebind.
     */
    public void setDate(String date) { setTitle(date); }
    public String getLogin() { return label; }
    public void setLogin(String login) { setLabel(login); }
    public String getSignUpPassword() { return value; }
    public void setSignUpPassword(String password) { setValue(password); }
    public String getEmailPrompt() { return unit; }
    public void setEmailPrompt(String prompt) { setUnit(prompt); }
    public String getWeightPrompt() { return hint; }
    public void setWeightPrompt(String prompt) { setHint(prompt); }
    public String getSignUpPrompt() { return null; }
    public void setSignUpPrompt(String prompt) { setSubtitle(prompt); }

    /**
     * Assigning this field directly skips setTitle, so no dirty bit is set and no rebind is
     * requested for the change.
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


    /**
     * A concrete binding decides which view shows the title, and setDate forwards here.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setLabel(@Nullable String label);

    public abstract void setValue(@Nullable String value);

    public abstract void setUnit(@Nullable String unit);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHint(@Nullable String hint);

}
