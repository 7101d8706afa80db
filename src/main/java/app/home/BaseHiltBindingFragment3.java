package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.playback.BaseBindingFragment;

import com.google.android.gms.internal.ads.u22;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base fragment. Its injection casts this to PostDetailFragment, so only that subclass can
 * attach.
 */
public abstract class BaseHiltBindingFragment3<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements kd.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;

    public boolean hasBaseContext;

    @Override
    public final Object f() {
        // Double-checked locking. volatile keeps the unlocked read from seeing a half-built
        // manager.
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
        // The wrapper and hasBaseContext are set together once and never rebuilt.
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(base, this);
            hasBaseContext = fd.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless hasBaseContext was already true.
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
            // Set before injecting, so the second onAttach overload skips it. The cast throws for
            // any subclass other than PostDetailFragment.
            injected = true;
            ((ResultCallback) f()).onResult((PostDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper componentContext = this.componentContext;
        // Fails if a second attach targets an activity other than the one the wrapper belongs to.
        u22.d(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ResultCallback) f()).onResult((PostDetailFragment) this);
        }
    }
}
