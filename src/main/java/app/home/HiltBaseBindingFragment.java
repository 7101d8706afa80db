/*
 * Adds Hilt dependency injection to a binding-based playing dialog fragment. A
 * FragmentComponentManager is created lazily and shared through generatedComponent. The wrapped
 * context returned by getContext also backs the layout inflater. The first onAttach injects by
 * casting the component to MediaSetup and calling configureMedia. The default ViewModel factory is
 * wrapped in Hilt's fragment factory.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import app.playback.BasePlayingDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseBindingFragment<VB extends ViewDataBinding> extends BasePlayingDialogFragment<VB> implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager built
        // by another thread, and the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextReady is false, so callers get null
        // instead of a wrapper built around no context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a context wrapped for this fragment, so views inflated
        // through it get that wrapped context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // A second attach is accepted only to the same activity the existing wrapper was built
        // for. Otherwise checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Inject dependencies only on the first attach
        if (!injected) {
            injected = true;
            MediaSetup injector = (MediaSetup) generatedComponent();
            // Casting this to MusicPlaylistFragment throws ClassCastException for any other
            // subclass.
            MusicPlaylistFragment dialog = (MusicPlaylistFragment) this;
            injector.configureMedia();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Inject dependencies only on the first attach
        if (!injected) {
            injected = true;
            MediaSetup injector = (MediaSetup) generatedComponent();
            MusicPlaylistFragment dialog = (MusicPlaylistFragment) this;
            injector.configureMedia();
        }
    }

    public final void ensureContext() {
        // The wrapper is built once and kept, and later calls reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady follows the FragmentGetContextFix flag for this context. It decides
            // whether getContext may still return the wrapper when super.getContext() is null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
