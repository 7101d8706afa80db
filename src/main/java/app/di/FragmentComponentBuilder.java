package app.di;

/**
 * The retained component argument is accepted but not stored; only the application and activity
 * components are kept.
 */
public final class FragmentComponentBuilder {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentBuilder(ApplicationComponentImpl applicationComponent,
                                    ActivityRetainedComponentImpl activityRetainedComponent,
                                    ActivityComponentImpl activityComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityComponentImpl = activityComponentImpl;
    }
}
