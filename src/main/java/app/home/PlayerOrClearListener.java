/*
 * Handles clicks for two targets chosen by an action code. Code 0 asks a MusicPlayerDialog's music
 * service for the previous song. Any other code clears the text of the EditText held in a k9.f_2
 * target's field i and then calls its q().
 */
package app.home;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class PlayerOrClearListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PlayerOrClearListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                MusicPlayerDialog this$0 = (MusicPlayerDialog) target;
                zd.j_2.e(this$0, "this$0");
                this$0.logEvent("PREV_SONG");
                // The previous-song request is sent only while isServiceBound is set; otherwise
                // the click just logs the event.
                if (this$0.isServiceBound) {
                    this$0.getMusicService().playPrevious();
                }
                return;
            default:
                k9.f_2 this_apply = (k9.f_2) target;
                EditText editText = this_apply.i;
                // When there is no EditText, nothing happens and q() is skipped too.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    this_apply.q();
                }
                return;
        }
    }
}
