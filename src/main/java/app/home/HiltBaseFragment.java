/*
 * Gives a binding fragment Hilt injection. generatedComponent lazily builds one
 * FragmentComponentManager, and getContext and onGetLayoutInflater hand out contexts wrapped for
 * this fragment. The first onAttach casts the component to ActionCallback and calls onAction.
 * getDefaultViewModelProviderFactory wraps the inherited factory in Hilt's fragment factory, so
 * view models made through it can take injected values.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import app.playback.BaseBindingFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The manager is checked once without the lock and again inside it. Volatile makes a
        // manager built on one thread visible to the unlocked check on another.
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
        // Returns null while the fragment is unattached, unless contextReady was set, rather than
        // wrapping a missing context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater windowInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper tied to this fragment, so inflated views get this fragment's
        // wrapped context.
        return windowInflater.cloneInContext(FragmentComponentManager.createContextWrapper(windowInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Reattaching is accepted only when the existing wrapper resolves to the same activity, so
        // moving a kept fragment to a new activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Inject dependencies only on the first attach
        if (!injected) {
            // The flag is set before onAction runs, so onAction runs at most once per fragment
            // instance.
            injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            // Only a KegelExercisesFragment may extend this class; any other subclass fails this cast.
            KegelExercisesFragment dialog = (KegelExercisesFragment) this;
            callback.onAction();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Inject dependencies only on the first attach
        if (!injected) {
            // Both overloads share the injected flag, so whichever runs first does the work and
            // the other skips it.
            injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            KegelExercisesFragment dialog = (KegelExercisesFragment) this;
            callback.onAction();
        }
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // The wrapper is created on first need and then reused, so every caller sees the same
            // one.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is read from the FragmentGetContextFix flag only once, at the moment
            // the wrapper is built.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
