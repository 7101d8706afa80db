/*
 * Wires a binding fragment into Hilt. It lazily builds one FragmentComponentManager and wraps the
 * fragment's context and layout inflater so that they resolve through that component. On the first
 * attach it fetches the component as an ActionCallback and calls onAction exactly once. Both
 * onAttach overloads share the injected flag, so whichever runs first does the injection.
 * getContext depends on ensureContextWrapper having wrapped the host context, and the view-model
 * factory is wrapped in the same way.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.playback.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for binding fragments that receive Hilt injection.
 */
public abstract class BaseHiltBindingDialogFragment<VB extends ViewDataBinding>
        extends BaseBindingFragment<VB>
        implements GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the host context. ensureContextWrapper builds it once, and getContext
     * returns it from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix. When true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that a manager created by one thread inside the lock is fully visible to threads
     * that read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so onAttach injects at most once per instance, even across
     * repeated attaches.
     */
    public boolean injected = false;

    /**
     * Double-checked locking. The unlocked null test skips synchronisation once the manager
     * exists. The second test inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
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

    /**
     * Both attach paths call this after super.onAttach, so the host context is already available
     * when it is wrapped. Later calls leave the existing wrapper in place.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper over the old one, so
        // this check fails with the given message when the existing wrapper's activity differs. A
        // first attach always passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before the component is fetched, so a later or nested attach cannot
        // trigger a second injection.
        if (!injected) {
            injected = true;
            // The generated component must implement ActionCallback, or this cast throws
            // ClassCastException.
            ActionCallback injector = (ActionCallback) generatedComponent();
            // This cast fails with ClassCastException when a subclass is not an
            // KegelLevelDetailFragment.
            KegelLevelDetailFragment fragment = (KegelLevelDetailFragment) this;
            injector.onAction();
        }
    }

    /**
     * Follows the same wrap-then-inject order as the Activity overload but skips the reattach
     * check.
     */
    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ActionCallback injector = (ActionCallback) generatedComponent();
            KegelLevelDetailFragment fragment = (KegelLevelDetailFragment) this;
            injector.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the base inflater's settings but gives every view inflated through
        // it a Hilt wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null. In that case null is returned
        // unless contextInjected allows the wrapper to be kept.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, so view models requested by
        // this fragment can be built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
