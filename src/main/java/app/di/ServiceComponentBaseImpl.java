package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/* Left out until MusicService is built:
import app.service.MusicServiceInjector;
*/

/**
 * Base for the service component; only the music service injector is exposed.
 */
public abstract class ServiceComponentBaseImpl implements
        /* Left out until MusicService is built:
        MusicServiceInjector,
        */
        ServiceComponent, GeneratedComponent {
}
