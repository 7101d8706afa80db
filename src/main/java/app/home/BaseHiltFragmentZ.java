/*
 * ViewStub-fragment base that lazily creates, under a lock, one FragmentComponentManager, and its
 * own f() returns that manager's f() result. getContext and onGetLayoutInflater supply
 * ViewComponentManager$FragmentContextWrapper contexts bound to this fragment. The default
 * ViewModel factory goes through hd.a_2.a. Injection happens once, on whichever onAttach overload
 * runs first: f()'s result is cast to TimerCallback, this is cast to InjectedViewStubFragment,
 * then onTick is called.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.playback.BaseViewStubFragment;

import com.google.android.gms.internal.ads.u22;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltFragmentZ<T extends ViewDataBinding> extends BaseViewStubFragment<T> implements kd.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * Volatile because f() reads it outside the lock. The lock object is final, one per instance.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;

    public boolean hasBaseContext;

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
        // Once set, the wrapper is never rebuilt by this class, so every getContext call after the
        // first attach returns the same object.
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(base, this);
            hasBaseContext = fd.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A fragment that was never attached has a null super context and a false flag, so the
        // result is null. Once attached, the cached wrapper is returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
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
            // Raised before any component work, so this block is passed through at most once per
            // instance.
            injected = true;
            TimerCallback callback = (TimerCallback) f();
            // the cast checks that this is the injected subclass
            InjectedViewStubFragment fragment = (InjectedViewStubFragment) this;
            callback.onTick();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the superclass inflater in a fresh wrapper on each call; the cached
        // componentContext is not used here.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper componentContext = this.componentContext;
        // Checked before ensureComponentManager, which keeps any existing wrapper, so a
        // reattachment to a different activity is caught here.
        u22.d(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            TimerCallback callback = (TimerCallback) f();
            // the cast checks that this is the injected subclass
            InjectedViewStubFragment fragment = (InjectedViewStubFragment) this;
            callback.onTick();
        }
    }
}
