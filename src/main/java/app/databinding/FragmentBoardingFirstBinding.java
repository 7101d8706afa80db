package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binding.BindingHolder;

/**
 * Holds one message TextView and its ConstraintLayout root, both fixed at construction.
 */
public final class FragmentBoardingFirstBinding implements BindingHolder {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // views
    @NonNull
    public final TextView messageText;


    public FragmentBoardingFirstBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    /**
     * Returns the constructor's root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
