/*
 * Gives typed access to the onboarding enter-info screen: inflate() creates the layout with no
 * parent, looks up each child by id and passes them to the constructor, which stores them in final
 * fields. The root must be a NestedScrollView for the cast to succeed. The name input is reachable
 * through both etName and tvName, which hold the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.babymon.pregnancy.tracker.apps.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the enter-info layout. getRoot() returns rootScroll, not focusView.
 */
public final class FragmentEnterInfoBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final NestedScrollView rootScroll;
    @NonNull
    public final RadioButton rbPregnantFirstTime;
    @NonNull
    public final TextView tvTextName;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvPregnantFirstTime;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ConstraintLayout focusView;
    @NonNull
    public final TextInputEditText tvName;
    @NonNull
    public final CheckBox checkBox;

    /**
     * rootScroll and scrollView share a type, as do tvTextName and the three labels. Callers
     * must keep this exact order, since a swap still compiles.
     */
    public FragmentEnterInfoBinding(@NonNull NestedScrollView rootScroll, @NonNull ConstraintLayout focusView,
            @NonNull NestedScrollView scrollView, @NonNull RadioButton rbPregnantFirstTime,
            @NonNull TextView tvTextName, @NonNull TextInputEditText etName,
            @NonNull TextView tvAge, @NonNull TextView tvPregnantFirstTime, @NonNull TextView tvNext, @NonNull CheckBox checkBox) {
        this.rootScroll = rootScroll;
        this.focusView = focusView;
        this.scrollView = scrollView;
        this.rbPregnantFirstTime = rbPregnantFirstTime;
        this.tvTextName = tvTextName;
        this.etName = etName;
        this.tvAge = tvAge;
        this.tvPregnantFirstTime = tvPregnantFirstTime;
        this.tvNext = tvNext;
        // tvName takes etName rather than a lookup of its own, so both fields name one view and a
        // change made through either shows in the other.
        this.tvName = etName;
        this.checkBox = checkBox;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return rootScroll;
    }

    @NonNull
    public static FragmentEnterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays detached
        // until the caller adds getRoot() to one.
        View root = inflater.inflate(R.layout.fragment_boarding_enter_info, null, false);
        // The arguments follow the constructor's order, not the field order: focusView comes
        // second and scrollView third. Each id must exist in the layout or findViewById yields
        // null for that field.
        return new FragmentEnterInfoBinding((NestedScrollView) root, root.findViewById(R.id.focusView),
                root.findViewById(R.id.scrollView), root.findViewById(R.id.rbPregnantFirstTime),
                root.findViewById(R.id.tvTextName), root.findViewById(R.id.etName),
                root.findViewById(R.id.tvAge), root.findViewById(R.id.tvPregnantFirstTime),
                root.findViewById(R.id.tvNext), root.findViewById(R.id.checkBox));
    }
}
