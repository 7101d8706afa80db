/*
 * Dialog-fragment base whose f() lazily builds one FragmentComponentManager per instance and
 * returns what that manager's f() gives. getContext and the layout inflater hand out
 * ViewComponentManager$FragmentContextWrapper objects bound to this fragment. The default
 * ViewModel factory is passed through hd.a_2.a. On the first onAttach of either overload it casts
 * f()'s result to ActionHandler, checks that this is an InjectedPlayingFragment and calls
 * onUpdate.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.playback.BasePlayingDialogFragment;

import com.google.android.gms.internal.ads.u22;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltFragment2<VB extends ViewDataBinding> extends BasePlayingDialogFragment<VB> implements kd.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentManager;
    /**
     * Together, the lock and this volatile field make f() create exactly one manager even when
     * threads race on first use.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;

    public boolean isHiltContextReady;

    @Override
    public final Object f() {
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.f();
    }

    public final void ensureComponentManager() {
        // The wrapper and isHiltContextReady are fixed by the first call. Later calls change
        // neither, even with a new base context.
        if (this.componentManager == null) {
            Context base = super.getContext();
            this.componentManager = new ViewComponentManager$FragmentContextWrapper(base, this);
            isHiltContextReady = fd.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the flag is still false. Once the
        // flag has been set true, the stored wrapper is returned even without a base context.
        if (super.getContext() == null && !isHiltContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            // The flag is raised before f() and the cast, so the block below is attempted at most
            // once per instance, however many times onAttach runs.
            injected = true;
            ActionHandler handler = (ActionHandler) f();
            // the cast checks that this is the injected subclass
            InjectedPlayingFragment fragment = (InjectedPlayingFragment) this;
            handler.onUpdate();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper on each call, around the inflater the superclass returns, instead
        // of reusing the cached componentManager.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper componentManager = this.componentManager;
        u22.d(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ActionHandler handler = (ActionHandler) f();
            // the cast checks that this is the injected subclass
            InjectedPlayingFragment fragment = (InjectedPlayingFragment) this;
            handler.onUpdate();
        }
    }
}
