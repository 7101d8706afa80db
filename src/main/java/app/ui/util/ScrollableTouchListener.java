/*
 * Lets a focused multi-line text field scroll its own text inside a scrolling parent. Focus is
 * read from the stored field, while the intercept requests go to the parent of the touched view.
 */
package app.ui.util;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * This helper implements a fix for scrolling within an EditText nested inside a ScrollView.
 */
public final class ScrollableTouchListener implements View.OnTouchListener {
    public final TextInputEditText editText;

    public ScrollableTouchListener(TextInputEditText textInputEditText) {
        this.editText = textInputEditText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$this_setScrollMultiLines");
        boolean hasFocus = editText.hasFocus();
        boolean handled = false;
        if (hasFocus) {
            // While the field has focus, every touch first stops the parent from taking over the
            // gesture.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // masked action 8 is a scroll event
            if ((motionEvent.getAction() & 0xff) == 8) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                handled = true;
            }
        }
        // True only for a scroll event while focused; every other case returns false, so the
        // view's own touch handling still runs.
        return handled;
    }
}
