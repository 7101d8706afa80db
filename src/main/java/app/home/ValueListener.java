/*
 * Bridges two callbacks onto one object. A number picker selection is written as text into the
 * binding's tvLabel1, and a task success hands its result unchanged to a Kotlin function.
 */
package app.home;

import app.databinding.FragmentEditProfileBinding;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * target is a FragmentEditProfileBinding for picker use, or a Function1 for success use. A mismatched
 * pairing fails with ClassCastException.
 */
public final class ValueListener implements NumberPicker.OnValueSelectedListener, OnSuccessListener {
    public final Object target;

    public ValueListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onValueSelected(int value) {
        FragmentEditProfileBinding binding = (FragmentEditProfileBinding) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Mirrors BindingCallbacks.onValueSelected, which writes to tvLabel2 instead.
        binding.tvLabel1.setText(String.valueOf(value));
    }

    @Override
    public final void onSuccess(Object o) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The callback's return value is discarded.
        callback.invoke(o);
    }
}
