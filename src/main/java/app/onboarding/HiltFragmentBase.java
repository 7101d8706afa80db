/*
 * Base for Hilt fragments. It lazily builds a FragmentComponentManager and wraps the fragment's
 * context through it. On first attach it casts the generated component to FragmentInjector and
 * injects this fragment, which must therefore be a FragmentInjectable. Both onAttach overloads
 * call ensureContextWrapper before injecting, so the wrapper exists from attach onward. The
 * injected flag limits injection to once per instance, even if attach runs again.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * In this class, it is assigned only by ensureContextWrapper, and only while it is null, so the
   * first wrapper is reused.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper even
   * after super.getContext() becomes null.
   */
  public boolean contextInitialized;

  // Created lazily in generatedComponent().
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field and lock means racing threads create only one
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no base context and the flag is off. Otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built from super.getContext(), so the first call must come while the fragment has a
      // context, as it does in onAttach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Set before injecting, so a second attach on the same instance skips injection.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectFragment((FragmentInjectable) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped by FragmentComponentManager, so inflation for
    // this fragment goes through that wrapper.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach must resolve to the same activity as the existing wrapper. Otherwise
    // checkState fails with the given message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectFragment((FragmentInjectable) this);
    }
  }

}
