/*
 * Base of ActivityRetainedComponentImpl, despite its name, declaring the entry points for the
 * retained lifecycle and for building activity components.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase
        implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponent,
        GeneratedComponent {
}
