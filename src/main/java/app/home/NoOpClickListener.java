/*
 * A click listener whose onClick has an empty body, so every click it receives has no effect.
 */
package app.home;

public final class NoOpClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View v) {
    }
}
