package app.di;

import app.builders.ViewModelBuilder;

/**
 * Holds both components that the view model builders need to reach shared singletons.
 */
public final class ViewModelFactoryImpl implements ViewModelBuilder {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelFactoryImpl(ApplicationComponentImpl applicationComponent,
                                ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
