package app.ui.util;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears an EditText's focus when the user presses the "Done" button on the keyboard.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final TextInputEditText editText;

    public EditorActionHandler(TextInputEditText textInputEditText) {
        this.editText = textInputEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        View view = this.editText;
        Intrinsics.checkNotNullParameter(view, "$this_handleFocus");
        // 6 is the IME "Done" action
        if (i == 6) {
            view.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs after focus is cleared.
        return false;
    }
}
