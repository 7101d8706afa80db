package app.di;

import android.app.Activity;

/**
 * Carries the parent components a new activity component needs. The activity field is filled in
 * later and is not passed to the constructor.
 */
public final class ActivityComponentBuilder {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponentImpl applicationComponent,
                                    ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
