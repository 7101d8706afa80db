/*
 * Builds the retained-activity component. It needs nothing beyond the application component, so
 * build() can be called at once and returns a new component on each call.
 */
package app.di;

public final class ActivityRetainedComponentBuilder
        implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final ApplicationComponentImpl applicationComponent;

    public ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(applicationComponent);
    }
}
