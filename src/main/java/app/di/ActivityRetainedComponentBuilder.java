package app.di;

/**
 * Holds only the application component, which the retained component is built from.
 */
public final class ActivityRetainedComponentBuilder {

    public final ApplicationComponentImpl applicationComponent;

    public ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
