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
import app.playback.BaseBindingFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base class for binding fragments that receive Hilt injection.
 */
public abstract class BaseHiltBindingDialogFragment<VB extends ViewDataBinding>
        extends BaseBindingFragment<VB>
        implements ComponentSource {

    /**
     * Created on the first attach or context request and kept for the fragment's life.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * This field is volatile and only written under componentLock, which keeps the double check in
     * generatedComponent sound.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.f();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(superContext, this);
            contextInjected = ContextWrapperPolicy.allowDetachedContext(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // A second attach must use the same activity as the first. A fragment kept across
        // activities fails this check.
        u22.d(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is shared by both onAttach overloads, so onAction runs once per instance.
        if (!injected) {
            injected = true;
            ActionListener injector = (ActionListener) generatedComponent();
            // This cast fails with ClassCastException when a subclass is not an
            // InjectedBindingFragment.
            InjectedBindingFragment fragment = (InjectedBindingFragment) this;
            injector.onAction();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ActionListener injector = (ActionListener) generatedComponent();
            InjectedBindingFragment fragment = (InjectedBindingFragment) this;
            injector.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapped context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless contextInjected was set when the wrapper was
        // created.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
