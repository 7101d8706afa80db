/*
 * Injects MusicPlayingActivity's dependencies once, through the generated component cast to
 * MusicPlayingInjector, when the context-available listener registered in the constructor calls
 * inject; the injected flag stops repeat injection.
 */
package app.touch;

import androidx.databinding.ViewDataBinding;

import app.playback.BasePlayingActivity;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;

public abstract class MusicPlayingActivityBase<VB extends ViewDataBinding>
        extends BasePlayingActivity<VB> {
    public boolean injected;

    public MusicPlayingActivityBase() {
        injected = false;
        addOnContextAvailableListener(new MusicPlayingContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((MusicPlayingInjector)generatedComponent()).injectMusicPlayingActivity((MusicPlayingActivity) this);
        }
    }
}
