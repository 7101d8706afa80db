/*
 * Wraps the first onboarding layout, whose root is a ConstraintLayout holding one required
 * TextView, tvNext. inflate() builds the tree and checks for that view before constructing the
 * binding, and getRoot() hands back the root for the fragment to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.babymon.pregnancy.tracker.apps.R;

public final class FragmentBoardingFirstBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // views
    @NonNull
    public final TextView tvNext;


    public FragmentBoardingFirstBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull TextView tvNext) {
        this.root = root;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not applied to
     * any container. A missing tvNext raises NullPointerException naming the resource, and a root
     * that is not a ConstraintLayout fails the cast with ClassCastException.
     */
    @NonNull
    public static FragmentBoardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_boarding_first, null, false);
        TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tvNext);
        if (tvNext == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvNext);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentBoardingFirstBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, tvNext);
    }

}
