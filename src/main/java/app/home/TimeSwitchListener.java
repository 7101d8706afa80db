/*
 * Reacts only when a switch on a NoteAddFragment is turned on. If the chosen time is not in the
 * future, it calls updateDateTimePickers(null). Turning the switch off does nothing.
 */
package app.home;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NoteAddFragment owner;

    public TimeSwitchListener(NoteAddFragment noteAddFragment) {
        this.owner = noteAddFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NoteAddFragment noteAddFragment = this.owner;
        Intrinsics.checkNotNullParameter(noteAddFragment, "this$0");
        if (z) {
            // Equality counts as past. For example, a selection equal to the current millisecond
            // also triggers the update, while one a second ahead does not.
            if (noteAddFragment.getSelectedTimeMillis() <= System.currentTimeMillis()) {
                noteAddFragment.updateDateTimePickers(null);
            }
        }
    }
}
