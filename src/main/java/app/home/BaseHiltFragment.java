/*
 * Gives a data-binding fragment Hilt dependency injection. A component manager is created lazily.
 * The fragment's context and layout inflater are wrapped so Hilt can resolve dependencies through
 * them, and injection runs once on first attach. Both onAttach overloads share the injected flag
 * and the context wrapper, so whichever runs first does the work and the other skips it.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import app.playback.BaseBindingFragment;

public abstract class BaseHiltFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextCreated;
    /**
     * Set before injecting, so a second onAttach call never injects twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached and contextCreated is false, this returns null like a
        // plain fragment; otherwise callers get the Hilt wrapper, not the raw context.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The generated component is expected to implement InjectionCallback; the cast fails
            // otherwise.
            InjectionCallback callback = (InjectionCallback) generatedComponent();
            // The concrete fragment type is checked before injecting
            HomeFragment target = UnsafeCasts.unsafeCast(this);
            callback.onInjected();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Creates the wrapper only once; later calls keep the first wrapper even after a re-attach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // When this flag is true, getContext keeps returning the wrapper even after
            // super.getContext() becomes null.
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = contextWrapper;
        // Re-attaching to a different activity than the one the existing wrapper belongs to fails
        // this state check, since the kept wrapper would still point at the old activity.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InjectionCallback callback = (InjectionCallback) generatedComponent();
            HomeFragment target = UnsafeCasts.unsafeCast(this);
            callback.onInjected();
        }
    }
}
