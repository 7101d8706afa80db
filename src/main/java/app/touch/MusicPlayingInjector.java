/*
 * Injection method that the generated component is cast to for the music player activity.
 */
package app.touch;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;

public interface MusicPlayingInjector {
    void injectMusicPlayingActivity(MusicPlayingActivity targetActivity);
}
