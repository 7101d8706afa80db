package app.di;

import app.caching.CachingProvider;
import app.lifecycle.RetainedLifecycleState;
import app.provide.InstanceProvider;
import app.retained.RetainedLifecycle;

public final class ActivityRetainedComponentImpl extends ServiceComponentBase {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl instance = this;
    public InstanceProvider<RetainedLifecycle> viewModelProvider;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
        // The caching wrapper makes each retained component produce one lifecycle instance,
        // however many times b() is called.
        viewModelProvider = CachingProvider.wrap(new SwitchingProvider<>());
    }

    @Override
    public ActivityComponentBuilder a() {
        return new ActivityComponentBuilder(applicationComponent, instance);
    }

    @Override
    public RetainedLifecycle b() {
        return viewModelProvider.get();
    }

    /**
     * Ignores its type parameter and always builds a RetainedLifecycleState, so it is only correct
     * as a RetainedLifecycle provider.
     */
    public static final class SwitchingProvider<T> implements InstanceProvider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new RetainedLifecycleState();
        }
    }
}
