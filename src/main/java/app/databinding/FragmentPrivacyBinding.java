/*
 * Wraps the onboarding privacy layout, whose ConstraintLayout root holds two checkboxes and a next
 * text. Both inflate overloads end in bind. It looks up each required child by id and builds the
 * binding only when all three exist; otherwise it throws with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.babymon.pregnancy.tracker.apps.R;

/**
 * View binding for fragment_boarding_privacy (the onboarding privacy page).
 */
public final class FragmentPrivacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox privacyCheckOne;
    @NonNull
    public final CheckBox privacyCheckTwo;
    @NonNull
    public final TextView tvNext;

    private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox privacyCheckOne, @NonNull CheckBox privacyCheckTwo, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.privacyCheckOne = privacyCheckOne;
        this.privacyCheckTwo = privacyCheckTwo;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root rather than
        // parent, and then adds it by hand. Passing attachToParent as true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_boarding_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a break at any check leaves the missing
        // view's id for the message below. The checks run in field order and stop at the first
        // absent view.
        missingId: {
            id = R.id.privacyCheckOne;
            CheckBox privacyCheckOne = ViewBindings.findChildViewById(rootView, id);
            if (privacyCheckOne == null) {
                break missingId;
            }
            id = R.id.privacyCheckTwo;
            CheckBox privacyCheckTwo = ViewBindings.findChildViewById(rootView, id);
            if (privacyCheckTwo == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentPrivacyBinding((ConstraintLayout) rootView, privacyCheckOne, privacyCheckTwo, tvNext);
        }
        // getResourceName gives the id in package:type/entry form, so a missing tvNext is reported
        // with a name ending in id/tvNext.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
