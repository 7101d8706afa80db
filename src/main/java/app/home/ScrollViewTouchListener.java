/*
 * Touch handler that focuses the touched view and then passes the event on to the scroll view's
 * click handling.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewTouchListener implements View.OnTouchListener {
    public final NestedScrollView scrollView;

    public ScrollViewTouchListener(NestedScrollView nestedScrollView) {
        this.scrollView = nestedScrollView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NestedScrollView scrollView = this.scrollView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollView, "$this_apply");
        view.requestFocus();
        // No action is checked, so every down, move or up event triggers performClick. The result
        // is true only when the scroll view has a click listener that ran.
        return scrollView.performClick();
    }
}
