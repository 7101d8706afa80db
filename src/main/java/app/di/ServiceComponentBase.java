package app.di;

import app.component.ComponentMarker;
import app.scope.RetainedScope;

/**
 * Base for the retained component, combining its scope marker with the framework manager hooks.
 */
public abstract class ServiceComponentBase
        implements dagger.hilt.android.internal.managers.c_2.c_3,
        dagger.hilt.android.internal.managers.a_2.a_3,
        RetainedScope,
        ComponentMarker {
}
