package app.di;

import app.component.ComponentMarker;
import app.service.MusicServiceInjector;

/**
 * Base for the service component; only the music service injector is exposed.
 */
public abstract class ServiceComponentBaseImpl implements MusicServiceInjector, ComponentMarker {
}
