package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import app.playback.BasePlayingDialogFragment;

import com.google.android.gms.internal.ads.u22;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Same Hilt lifecycle as HiltBaseFragment, but for playing dialog fragments; only a
 * MusicPlayerDialog may extend it.
 */
public abstract class HiltBaseBindingFragment<VB extends ViewDataBinding> extends BasePlayingDialogFragment<VB> implements kd.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object f() {
        // Double-checked lazy creation guarded by lock; the volatile field makes sure the
        // published manager is complete.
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
        // Before attach, null is returned unless contextReady was already set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return localInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(localInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = componentContext;
        // The fragment must not be attached again to a different activity than the stored wrapper
        // belongs to.
        u22.d(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Inject dependencies only on the first attach
        if (!injected) {
            injected = true;
            MusicPlayerDialogInjector injector = (MusicPlayerDialogInjector) f();
            MusicPlayerDialog dialog = (MusicPlayerDialog) this;
            injector.injectMusicPlayerDialog();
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
            MusicPlayerDialogInjector injector = (MusicPlayerDialogInjector) f();
            MusicPlayerDialog dialog = (MusicPlayerDialog) this;
            injector.injectMusicPlayerDialog();
        }
    }

    public final void ensureContext() {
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
