/*
 * Creates one ServiceComponentManager on first use, with double-checked locking on a volatile
 * field. Its generated component, cast to MusicServiceInjector, injects MusicService's fields.
 * onCreate injects before calling super, so injected members are set before
 * MediaBrowserServiceCompat's onCreate and before anything a subclass does after its own super
 * call.
 */
package playback;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

import app.service.MusicServiceInjector;

import com.example.android.pregnacytracker.service.MusicService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MusicService: builds the service component and injects before onCreate.
 */
public abstract class BaseMusicService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes inject run once, so a later call does not inject again. The flag is set
        // before the call, so an injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((MusicServiceInjector) generatedComponent()).injectMusicService(UnsafeCasts.<MusicService>unsafeCast(this));
        }
    }
}
