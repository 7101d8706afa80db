/*
 * Forwards the androidx context-available callback to the activity's inject method and ignores the
 * context itself; the activity's own flag keeps repeat callbacks from injecting twice.
 */
package app.touch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityContextListener(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
