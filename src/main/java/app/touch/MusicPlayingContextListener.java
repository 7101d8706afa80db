/*
 * Bridges the androidx context-available callback to MusicPlayingActivityBase.inject and ignores
 * the context; that method's flag absorbs any extra callbacks.
 */
package app.touch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MusicPlayingContextListener implements OnContextAvailableListener {
    public final MusicPlayingActivityBase activity;

    public MusicPlayingContextListener(MusicPlayingActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
