/*
 * Runnable that shows or hides the top ConstraintLayout of a SettingsFragment's premium binding,
 * then saves the same flag to AppSettings so the stored setting matches the screen.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.AppSettings;
import app.databinding.AbstractPremiumBinding;
import app.ui.util.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintTopToggleTask implements Runnable {
    /**
     * True hides the top layout through hideGone, and false shows it again.
     */
    public final boolean hidden;
    public final SettingsFragment owner;

    public ConstraintTopToggleTask(boolean hidden, SettingsFragment settingsFragment) {
        this.hidden = hidden;
        this.owner = settingsFragment;
    }

    @Override
    public final void run() {
        SettingsFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean hidden = this.hidden;
        if (hidden) {
            // getBinding is cast to AbstractPremiumBinding, so the owner's binding must be of that
            // type or a ClassCastException is thrown.
            ConstraintLayout constraintLayoutTop = ((AbstractPremiumBinding) fragment.getBinding()).constraintLayoutTop;
            Intrinsics.checkNotNullExpressionValue(constraintLayoutTop, "binding.constraintLayoutTop");
            ViewExtensions.hideGone(constraintLayoutTop);
        } else {
            ConstraintLayout constraintLayoutTop2 = ((AbstractPremiumBinding) fragment.getBinding()).constraintLayoutTop;
            Intrinsics.checkNotNullExpressionValue(constraintLayoutTop2, "binding.constraintLayoutTop");
            ViewExtensions.show(constraintLayoutTop2);
        }
        AppSettings.INSTANCE.getClass();
        // Saved after the view changes, with the same value, whichever branch ran.
        AppSettings.setHideTopLayout(hidden);
    }
}
