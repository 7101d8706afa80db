/*
 * Holds the view references and bindable values for the mother-information form. The constructor
 * stores each view, then points seven more fields at views it already holds, so two names reach
 * one object. The six value fields are written by the subclass setters, which also raise a dirty
 * bit and request a rebind. FragmentUpdateMomInformationBinding.executeBindings() reads those
 * fields back to fill the inputs. inflate() builds the fragment_update_mom_information layout
 * without attaching it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.health.MotherProfile;
import layouts.BannerLayout;

/**
 * Base binding class for fragments that deal with mother information.
 * This binding contains the fields related to a mother's profile.
 */
public abstract class MomInfoBinding extends ViewDataBinding {

    public static final int sentinel;

    static {
        sentinel = 0;
    }

    /**
     * Can hold null. The constructor takes a nullable value and assigns it unchanged, and the
     * subclass passes null when the banner view is not found in the layout.
     */
    @NonNull
    public final BannerLayout includedToolbar;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final MaterialButton btnBottomSave;
    @NonNull
    public final ConstraintLayout updateMomInfoLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText ageInput;
    @NonNull
    public final AutoCompleteTextView weightInput;
    @NonNull
    public final AutoCompleteTextView waistInput;
    @NonNull
    public final AutoCompleteTextView sysInput;
    @NonNull
    public final AutoCompleteTextView diaInput;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final CheckBox pregnantFirstCheck;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView labelName;
    @NonNull
    public final TextView labelAge;
    @NonNull
    public final TextView labelMedical;
    @NonNull
    public final TextView labelWeight;
    @NonNull
    public final TextView labelWaist;
    // The names UpdateMomFragment2 reads these views by.
    @NonNull
    public final BannerLayout bannerLayout;
    @NonNull
    public final TextView edMomAge;
    @NonNull
    public final TextInputEditText edMomName;
    @NonNull
    public final TextInputEditText edMomMedicalHistory;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvRestart;

    // Data fields
    @Nullable
    public MotherProfile profile;
    /**
     * The subclass's setAge() stores its argument here and then raises bit 4. Its
     * executeBindings() copies this value into titleText, which is also reachable as edMomAge.
     */
    @Nullable
    public String age;
    @Nullable
    public String waist;
    @Nullable
    public String systolic;
    @Nullable
    public String weight;
    @Nullable
    public String diastolic;

    public MomInfoBinding(
            @Nullable Object component,
            @NonNull View root,
            @Nullable BannerLayout includedToolbar,
            @NonNull ImageView btnBack,
            @NonNull MaterialButton btnBottomSave,
            @NonNull ConstraintLayout updateMomInfoLayout,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText ageInput,
            @NonNull AutoCompleteTextView weightInput,
            @NonNull AutoCompleteTextView waistInput,
            @NonNull AutoCompleteTextView sysInput,
            @NonNull AutoCompleteTextView diaInput,
            @NonNull NestedScrollView scrollContainer,
            @NonNull CheckBox pregnantFirstCheck,
            @NonNull View divider,
            @NonNull TextView labelName,
            @NonNull TextView labelAge,
            @NonNull TextView labelMedical,
            @NonNull TextView labelWeight,
            @NonNull TextView labelWaist
    ) {
        // A local field count of 0 means this binding observes no observable fields.
        // onFieldChange() in the subclass matches this by always returning false.
        super(component, root, 0);
        this.includedToolbar = includedToolbar;
        this.btnBack = btnBack;
        this.btnBottomSave = btnBottomSave;
        this.updateMomInfoLayout = updateMomInfoLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.ageInput = ageInput;
        this.weightInput = weightInput;
        this.waistInput = waistInput;
        this.sysInput = sysInput;
        this.diaInput = diaInput;
        this.scrollContainer = scrollContainer;
        this.pregnantFirstCheck = pregnantFirstCheck;
        this.divider = divider;
        this.labelName = labelName;
        this.labelAge = labelAge;
        this.labelMedical = labelMedical;
        this.labelWeight = labelWeight;
        this.labelWaist = labelWaist;
        // Each alias refers to the view named on its right, not to a separate view. For example,
        // edMomName is ageInput, whose hint the subclass sets to the profile name.
        // edMomMedicalHistory is nameInput, which receives the medical history text. tvSave and
        // tvRestart are labelWaist and labelWeight. Changing one name therefore changes the view
        // seen through the other.
        this.bannerLayout = includedToolbar;
        this.edMomAge = titleText;
        this.edMomName = ageInput;
        this.edMomMedicalHistory = nameInput;
        this.tvName = labelMedical;
        this.tvSave = labelWaist;
        this.tvRestart = labelWeight;
    }

    @NonNull
    public static MomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is cast, so this throws ClassCastException if the binding created for that
        // layout is not a MomInfoBinding. The default component is used because no component is
        // passed in.
        return (MomInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_update_mom_information, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Sets the profile field.
     */
    public abstract void setProfile(@Nullable MotherProfile profile);

    /**
     * FragmentUpdateMomInformationBinding implements this as an empty method, so calling it there
     * has no effect.
     */
    public abstract void onReset();

    /**
     * Sets the age field.
     */
    public abstract void setAge(@Nullable String age);

    /**
     * Sets the weight field.
     */
    public abstract void setWeight(@Nullable String weight);



    /**
     * Sets the waist field.
     */
    public abstract void setWaist(@Nullable String waist);

    /**
     * Sets the systolic field.
     */
    public abstract void setSystolic(@Nullable String systolic);

    /**
     * Sets the diastolic field.
     */
    public abstract void setDiastolic(@Nullable String diastolic);
}
