package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout, and getRoot() returns scrollRoot. scrollRoot and contentScroll
 * are both NestedScrollView, so passing them in the wrong order still compiles.
 */
public final class WeightSummaryBinding  implements ViewBinding{

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final TextView footerText;

    /**
     * Parameter order differs from field order, so callers must follow this list.
     */
    public WeightSummaryBinding(@NonNull NestedScrollView scrollRoot, @NonNull TextView titleText,
            @NonNull TextView valueText, @NonNull NestedScrollView contentScroll,
            @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.scrollRoot = scrollRoot;
        this.titleText = titleText;
        this.valueText = valueText;
        this.contentScroll = contentScroll;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    @Override
    @NonNull
    public final View getRoot() {
        return scrollRoot;
    }
}
