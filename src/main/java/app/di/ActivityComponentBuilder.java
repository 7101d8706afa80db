/*
 * Builds an activity component for Hilt. activity() must be given a non-null activity before
 * build(), whose builder requirement check fails otherwise. The activity is only checked and is
 * not handed on, so the new component gets just the application and retained components.
 */
package app.di;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilder
        implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponentImpl applicationComponent,
                                    ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // checkNotNull rejects null here, so a null activity fails at this call rather than later
        // at build().
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(applicationComponent, activityRetainedComponent);
    }
}
