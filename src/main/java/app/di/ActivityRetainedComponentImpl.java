package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ServiceComponentBase {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl instance = this;
    public Provider<ActivityRetainedLifecycle> viewModelProvider;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
        // The caching wrapper makes each retained component produce one lifecycle instance,
        // however many times getActivityRetainedLifecycle() is called.
        viewModelProvider = DoubleCheck.provider(new SwitchingProvider<>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(applicationComponent, instance);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return viewModelProvider.get();
    }

    /**
     * Ignores its type parameter and always builds a RetainedLifecycleImpl, so it is only correct
     * as a RetainedLifecycle provider.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
