/*
 * Saves the name-and-age step when clicked. Nothing happens unless the name field holds non-blank
 * text. Otherwise the trimmed name, the checkbox state and an age read from the age label go to
 * the view model in one launchSettingsUpdate call. Focus then moves to focusView, and the
 * fragment's onContinue callback runs if one is set.
 */
package app.onboarding;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;

import kotlin.Unit;

import app.databinding.FragmentEnterInfoBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AgeSaveClickListener implements View.OnClickListener {
    public final FragmentEnterInfoBinding binding;
    public final EnterInfoFragment fragment;

    public AgeSaveClickListener(FragmentEnterInfoBinding fragmentEnterInfoBinding, EnterInfoFragment ageFragment) {
        this.binding = fragmentEnterInfoBinding;
        this.fragment = ageFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentEnterInfoBinding fragmentEnterInfoBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentEnterInfoBinding, "$this_apply");
        EnterInfoFragment ageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ageFragment, "this$0");
        AppCompatEditText etName = fragmentEnterInfoBinding.etName;
        CharSequence text = etName.getText();
        boolean hasName = true;
        // Empty or null text fails here. Whitespace-only text passes but fails the isBlank check
        // below, so either way the click does nothing.
        if (text == null || text.length() <= 0) {
            hasName = false;
        }
        if (hasName) {
            Editable text2 = etName.getText();
            hasName = text2 != null && !StringsKt.isBlank(text2);
            if (hasName) {
                TextView textView = fragmentEnterInfoBinding.tvAge;
                // For a label such as "28 years", the first two characters "28" parse to 28. An
                // empty label, or one like "7 years" whose first two characters are not both
                // digits, leaves age null.
                boolean hasAge = textView.getText().toString().length() > 0;
                Integer age = null;
                if (hasAge) {
                    try {
                        CharSequence text3 = textView.getText();
                        Intrinsics.checkNotNullExpressionValue(text3, "tvAge.text");
                        // The age is read from the first two characters of the label
                        age = Integer.valueOf(Integer.parseInt(text3.subSequence(0, 2).toString()));
                    } catch (NumberFormatException unused) {
                    }
                }
                Editable text4 = etName.getText();
                CharSequence trimmed;
                // The name was already checked as non-blank, so this is normally the trimmed text.
                // The null branch only covers getText returning null.
                String name = (text4 == null || (trimmed = StringsKt.trim(text4)) == null) ? null : trimmed.toString();
                boolean isChecked = fragmentEnterInfoBinding.checkBox.isChecked();
                // The null arguments keep the stored profile's values.
                ((MomScreenViewModel) ageFragment.viewModel.getValue()).launchSettingsUpdate(name, isChecked, null, null, age, null, null);
                // Focus goes to focusView before continuing, so the name field no longer holds it.
                fragmentEnterInfoBinding.focusView.requestFocus();
                // onContinue is optional. When it is null the values are still sent, and the click
                // ends there.
                Function0<Unit> function0 = ageFragment.onContinue;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
        }
    }
}
