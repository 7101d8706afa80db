/*
 * Called with an existing MusicService, whose injected fields it fills in place.
 */
package app.service;

import com.example.android.pregnacytracker.service.MusicService;

/**
 * Injects the given MusicService; the service component implements it.
 */
public interface MusicServiceInjector {
    void injectMusicService(MusicService musicService);
}
