/*
 * Wires Hilt injection into a data-binding fragment. generatedComponent builds the
 * FragmentComponentManager lazily, using double-checked locking on lock. The context is wrapped
 * once, so getContext hands out a Hilt-aware wrapper, and the layout inflater is cloned with a
 * component wrapper. Injection runs at most once, on the first attach through either onAttach
 * overload. Both overloads cast this to ThingsToDoFragment, so only that subclass can attach
 * without a ClassCastException.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.playback.BaseBindingFragment;

public abstract class HiltBindingFragment<VB extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or getContext call and reused afterwards; getContext returns it
     * instead of the fragment's own context.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Holds the value of isFragmentGetContextFixDisabled from when the wrapper was built. When it
     * is true, getContext keeps returning the wrapper after the fragment's own context is gone.
     */
    public boolean rtl;
    /**
     * It is volatile so that the double-checked locking publishes a fully constructed manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final java.lang.Object lock = new java.lang.Object();
    /**
     * This flag stops a second attach, through either overload, from injecting again.
     */
    public boolean componentInjected = false;

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // When the fragment is detached, getContext returns null unless rtl is true. In that case
        // it returns the wrapper made at the first attach.
        if (super.getContext() == null && !rtl) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this fragment can
        // receive Hilt bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @androidx.annotation.CallSuper
    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            // The cast requires the generated component to implement ActionCallback; onAction
            // performs the injection.
            ActionCallback injector = (ActionCallback) generatedComponent();
            ThingsToDoFragment fragment = (ThingsToDoFragment) this;
            injector.onAction();
        }
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a new component-aware wrapper, so views inflated through this fragment
        // can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once. Later calls keep the first wrapper even if the
        // fragment's context changes.
        if (contextWrapper == null) {
            android.content.Context context = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(context, this);
            rtl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @androidx.annotation.CallSuper
    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // This check fails fast if the fragment is reattached to a different activity than the one
        // its wrapper was built for. The wrapper and the component stay bound to that first
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ActionCallback injector = (ActionCallback) generatedComponent();
            ThingsToDoFragment fragment = (ThingsToDoFragment) this;
            injector.onAction();
        }
    }
}
