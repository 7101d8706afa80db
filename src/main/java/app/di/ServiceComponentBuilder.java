package app.di;

/**
 * Holds only the application component, since services have no activity scope.
 */
public final class ServiceComponentBuilder {

    public final ApplicationComponentImpl applicationComponent;

    public ServiceComponentBuilder(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
