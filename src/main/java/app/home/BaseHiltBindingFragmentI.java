/*
 * Connects a data-binding fragment to Hilt, in the same way as BaseHiltBindingFragment, except
 * that injection goes through ActionCallback2. A FragmentComponentManager is created lazily and
 * shared. The context and inflater are replaced by FragmentContextWrapper instances, and
 * ViewModels come from Hilt's factory. Either onAttach overload runs initContext and then inject
 * once per instance.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.u22;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.playback.BaseBindingFragment;

public abstract class BaseHiltBindingFragmentI<VB extends ViewDataBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManager {
    /**
     * Lock object for the one-time creation of componentManager; it is final so all threads
     * synchronize on the same instance.
     */
    public final Object componentLock;
    public boolean contextSet;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the first, unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public BaseHiltBindingFragmentI() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock, so concurrent first calls still produce a single
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null when there is no host context and contextSet is false; otherwise it returns
        // the shared wrapper.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback, so plain ViewModels can still be
        // built alongside Hilt ones.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // initContext runs first so the wrapper is in place before the component is used for
        // injection.
        this.initContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(
                        inflater,
                        this));
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context,
                    this);
            // Captured once with the wrapper; getContext later reads it to decide whether the
            // wrapper outlives the host context.
            this.contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when the stored wrapper resolves to
        // the activity now being attached.
        u22.d(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) ==
                        activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    private void inject() {
        if (!this.injected) {
            // Flagged before the component is fetched, so the second onAttach overload does not
            // repeat the callback.
            this.injected = true;
            ActionCallback2 callback = (ActionCallback2) this.generatedComponent();
            // The cast requires this instance to be a WaistToolFragment, otherwise a
            // ClassCastException is thrown.
            WaistToolFragment waistToolFragment = (WaistToolFragment) this;
            callback.onFinished();
        }
    }
}
