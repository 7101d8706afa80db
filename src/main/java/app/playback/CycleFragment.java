/*
 * Gives an activity its Hilt wiring: a component manager made on first use, a one-time field
 * injection and a Hilt-aware view model factory. The constructor registers inject() as a
 * context-available listener, so injection runs once a context exists and reaches the component
 * through componentManager().
 */
package app.playback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BaseActivity: builds the activity component through the component manager and
 * injects once when a context is available. Activities with their own injector override inject().
 */
public abstract class CycleFragment extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public CycleFragment() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking: the volatile read skips the lock once the manager
        // exists, and the check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call returns without injecting
            // again.
            injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectBaseFragment(UnsafeCasts.<BaseActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models come from the graph and all others fall
        // back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
