/*
 * Lists the interfaces the application-level component implements: app injection, the reminder
 * receiver injector, the fragment context fix entry point, and the entry points for building
 * retained-activity and service components.
 */
package app.di;

import app.broadcast.ReminderReceiverInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase implements AppInjector, ApplicationEntryPoint,
        ReminderReceiverInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
}
