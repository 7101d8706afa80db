/*
 * Follows the same Hilt attachment pattern as BaseHiltBindingDialogFragment, but on top of
 * BaseViewStubFragment. It keeps a lazily created component manager and a fragment context wrapper
 * that both getContext and the layout inflater use. On the first attach it injects once by casting
 * the component to Reloadable and calling reload. The two onAttach overloads share the injected
 * flag, and only the Activity overload checks that a repeated attach uses the same activity.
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

import app.di.ComponentSource;
import app.di.ContextWrapperPolicy;
import app.di.ViewModelFactories;
import app.playback.BaseViewStubFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltBindingFragment2<T extends ViewDataBinding> extends BaseViewStubFragment<T> implements ComponentSource {
    /**
     * Built once by ensureContextWrapper and returned by getContext from then on.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Taken from ContextWrapperPolicy.allowDetachedContext. When true, getContext returns the
     * wrapper even after super.getContext() is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the instance created inside the lock is visible to the unlocked read in
     * generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection so that either onAttach overload injects at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids locking after creation. The inner test, under componentLock,
        // keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds a wrapper. It runs after super.onAttach in both attach paths, so
     * the host context exists by then.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context contextSuper = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(contextSuper, this);
            contextInjected = ContextWrapperPolicy.allowDetachedContext(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement Reloadable, otherwise this cast throws
            // ClassCastException.
            Reloadable injector = (Reloadable) generatedComponent();
            InjectedViewStubFragment fragment = (InjectedViewStubFragment) this;
            injector.reload();
        }
    }

    @Override // androidx.fragment.app.o_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh wrapper over the inflater for each call rather than reusing
        // contextWrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = contextWrapper;
        // Fails with the given message when an existing wrapper belongs to a different activity. A
        // first attach passes because the wrapper is still null.
        u22.d(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shares the flag with the Context overload, so injection happens on whichever attach
        // comes first.
        if (!injected) {
            injected = true;
            Reloadable injector = (Reloadable) generatedComponent();
            InjectedViewStubFragment fragment = (InjectedViewStubFragment) this;
            injector.reload();
        }
    }

    @Override // androidx.fragment.app.o_2
    public final Context getContext() {
        // Returns null while detached unless contextInjected permits keeping the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
