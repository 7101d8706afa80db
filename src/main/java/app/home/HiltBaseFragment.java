package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import app.playback.BaseBindingFragment;

import com.google.android.gms.internal.ads.u22;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for binding fragments: it supplies a wrapped context and injects dependencies once, on
 * the first attach.
 */
public abstract class HiltBaseFragment<VB extends ViewDataBinding> extends BaseBindingFragment<VB> implements kd.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Double-checked lazy creation: the volatile field together with the lock make sure only one
     * component manager is ever created, even when threads race.
     */
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless contextReady was already set, matching a detached
        // fragment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater windowInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation also goes through the Hilt context wrapper, so inflated views can reach
        // the fragment's component.
        return windowInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(windowInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = componentContext;
        // The same fragment instance may not be attached again to a different activity, because
        // the stored wrapper is tied to the first one.
        u22.d(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Inject dependencies only on the first attach
        if (!injected) {
            injected = true;
            ActionCallback callback = (ActionCallback) f();
            // Only a KegelLevelDialog may extend this class; any other subclass fails this cast.
            KegelLevelDialog dialog = (KegelLevelDialog) this;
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
            injected = true;
            ActionCallback callback = (ActionCallback) f();
            KegelLevelDialog dialog = (KegelLevelDialog) this;
            callback.onAction();
        }
    }

    public final void ensureContext() {
        // Created once and then reused; later attaches keep the first wrapper.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextReady = fd.a_2.a(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.m0_2.b_2 getDefaultViewModelProviderFactory() {
        return hd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
