/*
 * Binding-fragment base with the same Hilt wiring as the other bases here. It builds one
 * FragmentComponentManager lazily under a lock, returns wrapped contexts from getContext and
 * onGetLayoutInflater, and uses Hilt's default fragment ViewModel factory. Its injection step
 * casts the component to SelectionListener and calls onSelected with this instance, unchecked-cast
 * to PostDetailFragment2. That step runs once, on the first of the two onAttach overloads.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.playback.BaseBindingFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltFragmentX<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;

    public boolean hasBaseContext;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Each call delegates to the single manager, so repeated calls never create a second
        // manager.
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(base, this);
            // Computed from the same base context the wrapper was built on, and only on this first
            // build.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the super context is null and the flag false, so null is returned. After
        // an attach where the flag came back true, a later null base context still yields the
        // stored wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            // The flag comes first, then injection. unsafeCast is an unchecked generic cast, so
            // unlike a plain cast no type check happens on the injection line itself.
            injected = true;
            ((SelectionListener) generatedComponent()).onSelected(UnsafeCasts.<PostDetailFragment2>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps the superclass inflater and refers back to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on first attach, when no wrapper exists yet. After that, the activity found
        // behind the stored wrapper must be the same instance as the new one, or checkState throws
        // IllegalStateException with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((SelectionListener) generatedComponent()).onSelected(UnsafeCasts.<PostDetailFragment2>unsafeCast(this));
        }
    }
}
