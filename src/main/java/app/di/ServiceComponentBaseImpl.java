/*
 * Base for service components, adding the music service injector to Hilt's service component
 * interfaces.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.service.MusicServiceInjector;

public abstract class ServiceComponentBaseImpl implements
        MusicServiceInjector,
        ServiceComponent, GeneratedComponent {
}
