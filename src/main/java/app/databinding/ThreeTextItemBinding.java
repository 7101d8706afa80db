package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Three-value row. Fields are declared one, three, two, but the constructor takes one, two, three.
 * All three are TextView, so a wrong order still compiles.
 */
public final class ThreeTextItemBinding  implements ViewBinding{

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueTwo;

    public ThreeTextItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView valueOne,
            @NonNull TextView valueTwo, @NonNull TextView valueThree) {
        this.rootLayout = rootLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
