package app.di;

import app.broadcast.ReminderReceiverInjector;
import app.component.ComponentMarker;
import app.config.Flags;

/**
 * The root component's base joins app-wide injectors with the framework manager interfaces.
 */
public abstract class ActivityRetainedComponentBase implements AppInjector, ReminderReceiverInjector,
        Flags.FlagsEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g.a_2, ComponentMarker {
}
