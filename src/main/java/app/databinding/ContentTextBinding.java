/*
 * Pairs a ConstraintLayout root with one TextView for callers that already hold both views; there
 * is no inflate or bind step, so the constructor is the only way to build it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentTextBinding  implements ViewBinding{

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    public ContentTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
