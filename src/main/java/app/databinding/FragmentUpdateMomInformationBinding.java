package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.babymon.pregnancy.tracker.apps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.health.MotherProfile;
import layouts.BannerLayout;

/**
 * Dirty bits are 2 profile, 4 age, 8 waist, 16 systolic, 32 weight, 64 diastolic and 128
 * everything. Bit 1 is never set. Each block in executeBindings() tests its own bit together with 128; for
 * example, 130 = 128 | 2 for the profile.
 */
public final class FragmentUpdateMomInformationBinding extends MomInfoBinding {

    /**
     * Starts at -1 (all bits set) until invalidateAll() in the constructor replaces it with 128.
     */
    public long dirtyFlags = -1L;

    /**
     * Slots 0–8 are not listed. They are exactly the views whose plain tag is cleared in the
     * private constructor, and slots 1–8 are the views executeBindings() writes to.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.bannerLayout, 9);
        viewIdIndex.put(R.id.toolsBarBg, 10);
        viewIdIndex.put(R.id.textView, 11);
        viewIdIndex.put(R.id.btnBack, 12);
        viewIdIndex.put(R.id.tvSave, 13);
        viewIdIndex.put(R.id.nestedScrollViewContainer, 14);
        viewIdIndex.put(R.id.constraintLayoutUpdateMomInfo, 15);
        viewIdIndex.put(R.id.momNameContainer, 16);
        viewIdIndex.put(R.id.tvMomInfo, 17);
        viewIdIndex.put(R.id.tvPersonalInformation, 18);
        viewIdIndex.put(R.id.tvName, 19);
        viewIdIndex.put(R.id.tvAge, 20);
        viewIdIndex.put(R.id.tvMedicalHistory, 21);
        viewIdIndex.put(R.id.tvWeightLabel, 22);
        viewIdIndex.put(R.id.edtWeightContainer, 23);
        viewIdIndex.put(R.id.tvWaistLabel, 24);
        viewIdIndex.put(R.id.edtWaistContainer, 25);
        viewIdIndex.put(R.id.tvBloodPressureLabel, 26);
        viewIdIndex.put(R.id.tvSYSLabel, 27);
        viewIdIndex.put(R.id.edtSysContainer, 28);
        viewIdIndex.put(R.id.tvDIALabel, 29);
        viewIdIndex.put(R.id.edtDiaContainer, 30);
        viewIdIndex.put(R.id.rbPregnantFirstTime, 31);
        viewIdIndex.put(R.id.btnBottomSave, 32);
        viewIdIndex.put(R.id.tvRestart, 33);
    }

    /**
     * Constructor that initializes the binding for the fragment layout.
     *
     * @param rootView The root view of the layout.
     * @param bindingComponent The binding component to be used.
     */
    public FragmentUpdateMomInformationBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // 34 is one more than the highest listed slot (33).
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 34, null, viewIdIndex));
    }

    /**
     * Constructor that initializes the binding for the fragment layout.
     *
     * @param rootView The root view of the layout.
     * @param bindingComponent The binding component to be used.
     * @param bindings The array of bindings for UI elements.
     */
    private FragmentUpdateMomInformationBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent,
            @NonNull Object[] bindings
    ) {
        // Must follow MomInfoBinding's parameter order. Its AutoCompleteTextViews and TextViews
        // share types, so a swap still compiles. includedToolbar receives null when slot 9 is
        // empty.
        super(
                bindingComponent,
                rootView,
                bindings[9] != null ? BannerLayout.bind((View) bindings[9]) : null,
                (ImageView) bindings[12],
                (MaterialButton) bindings[32],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[2],
                (AutoCompleteTextView) bindings[8],
                (AutoCompleteTextView) bindings[7],
                (AutoCompleteTextView) bindings[6],
                (AutoCompleteTextView) bindings[5],
                (NestedScrollView) bindings[14],
                (CheckBox) bindings[31],
                (View) bindings[10],
                (TextView) bindings[17],
                (TextView) bindings[1],
                (TextView) bindings[19],
                (TextView) bindings[33],
                (TextView) bindings[13]
        );
        // Clears plain tags on the views from the unlisted slots 0–8. The keyed R.id.dataBinding
        // tag set on rootView next is separate.
        rootLayout.setTag(null);
        titleText.setTag(null);
        nameInput.setTag(null);
        ageInput.setTag(null);
        weightInput.setTag(null);
        waistInput.setTag(null);
        sysInput.setTag(null);
        diaInput.setTag(null);
        labelAge.setTag(null);
        // Registered before invalidateAll(), so the root refers to this binding before the first rebind is
        // requested.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Checks if there are any pending bindings.
     *
     * @return true if there are pending bindings, false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Invalidates all bindings, causing a refresh of the UI.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask tested in executeBindings(), so every view block runs on the next
            // rebind.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Empty body, so no fields or flags change.
     */
    @Override
    public final void onReset() {
    }

    /**
     * Sets the displayed age in the UI.
     *
     * @param age The age to be displayed.
     */
    @Override
    public final void setAge(@Nullable String age) {
        // The field is written before the flag is raised under the lock. executeBindings() takes the same lock
        // before reading fields, so whenever it sees the flag it also sees this value.
        this.age = age;
        synchronized (this) {
            // OR keeps bits raised by other setters that executeBindings() has not consumed yet.
            dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Sets the displayed weight in the UI.
     *
     * @param weight The weight to be displayed.
     */
    @Override
    public final void setWeight(@Nullable String weight) {
        // Same order as setAge: field first, then bit 32.
        this.weight = weight;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Sets the displayed profile in the UI.
     *
     * @param profile The profile to be displayed.
     */
    @Override
    public final void setProfile(@Nullable MotherProfile profile) {
        // Same order as setAge: field first, then bit 2. Both name and medical history are
        // refreshed from it.
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Sets the displayed waist measurement in the UI.
     *
     * @param waist The waist measurement to be displayed.
     */
    @Override
    public final void setWaist(@Nullable String waist) {
        this.waist = waist;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Sets the displayed systolic blood pressure in the UI.
     *
     * @param systolic The systolic blood pressure to be displayed.
     */
    @Override
    public final void setSystolic(@Nullable String systolic) {
        this.systolic = systolic;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Sets the displayed diastolic blood pressure in the UI.
     *
     * @param diastolic The diastolic blood pressure to be displayed.
     */
    @Override
    public final void setDiastolic(@Nullable String diastolic) {
        this.diastolic = diastolic;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Executes the actual binding of data to the UI elements.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during this rebind
            // raises a fresh bit for the next rebind instead of losing it.
            dirtyFlags = 0L; // Reset dirty flag
        }

        // Fields are read into locals once, so each block uses one value even if a setter runs
        // meanwhile.
        MotherProfile motherProfile = profile;
        String maternityAgeText = this.age;
        String maternityWaistText = waist;
        String systolicText = systolic;
        String weightText = weight;
        String diastolicText = diastolic;

        // These stay null unless the profile block runs with a non-null profile.
        String nameText = null;
        String medicalHistoryText = null;

        // Read the profile values only when the profile changed
        if ((flags & 130L) != 0 && motherProfile != null) {
            medicalHistoryText = motherProfile.getMedicalHistory();
            nameText = motherProfile.getName();
        }

        // Update UI with new data if changed
        if ((flags & 160L) != 0) {
            TextViewBindingAdapter.setText(weightInput, weightText);
        }

        // Also runs when motherProfile is null, which passes the null locals to the views.
        if ((flags & 130L) != 0) {
            TextViewBindingAdapter.setText(nameInput, medicalHistoryText);
            ageInput.setHint(nameText);
            TextViewBindingAdapter.setText(labelAge, nameText);
        }

        if ((flags & 132L) != 0) {
            TextViewBindingAdapter.setText(titleText, maternityAgeText);
        }

        if ((flags & 136L) != 0) {
            TextViewBindingAdapter.setText(waistInput, maternityWaistText);
        }

        // The same string is used as both the hint and the text. Diastolic below does the same.
        if ((flags & 144L) != 0) {
            sysInput.setHint(systolicText);  // Set hint for systolic input
            TextViewBindingAdapter.setText(sysInput, systolicText);
        }

        if ((flags & 192L) != 0) {
            diaInput.setHint(diastolicText);  // Set hint for diastolic input
            TextViewBindingAdapter.setText(diaInput, diastolicText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
