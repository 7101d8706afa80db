/*
 * Relays each checked-state change of a compound button to the owning UpdateMomFragment2. The new
 * state goes straight to showPregnancyMessage, so both true and false reach the fragment. No state
 * is kept here beyond the owner given at construction.
 */
package app.home;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final UpdateMomFragment2 owner;

    public AlarmSwitchListener(UpdateMomFragment2 updateMomFragment2) {
        this.owner = updateMomFragment2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UpdateMomFragment2 updateMomFragment2 = this.owner;
        // Fails with an exception if the listener was built with a null owner, before any fragment
        // method runs.
        Intrinsics.checkNotNullParameter(updateMomFragment2, "this$0");
        updateMomFragment2.showPregnancyMessage(z);
    }
}
