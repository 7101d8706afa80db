package app.di;

import com.example.android.pregnacytracker.service.MusicService;

public final class ServiceComponentImpl extends ServiceComponentBaseImpl {

    public final ApplicationComponentImpl applicationComponent;

    public ServiceComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /**
     * Sets focusCallback to the application-wide cached AppPreferences instance, the same one that
     * activities and fragments receive.
     */
    @Override
    public void injectMusicService(MusicService musicService) {
        musicService.focusCallback = applicationComponent.preferencesProvider.get();
    }
}
