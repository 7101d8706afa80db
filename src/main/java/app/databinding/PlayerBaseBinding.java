/*
 * Abstract data binding base for a music player screen. The constructor stores fourteen views as
 * public final fields. Subclasses pass the views positionally, so swapping two arguments of the
 * same type still compiles but wires the wrong view to a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public PlayerBaseBinding(Object _bindingComponent, View _root,
                                BannerLayout toolbar, ImageButton backButton, AppCompatImageButton shuffleButton
            , AppCompatImageButton previousButton, AppCompatImageButton playPauseButton, AppCompatImageButton nextButton
            , ImageButton repeatButton, AppCompatImageButton shareButton, RecyclerView songList, AppCompatSeekBar seekBar
            , AppCompatTextView currentTimeView, AppCompatTextView durationView, TextView songNameView, TextView artistView
    ) {
        // No local observable fields are tracked, and each field below is assigned once here.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.shuffleButton = shuffleButton;
        this.previousButton = previousButton;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.repeatButton = repeatButton;
        this.shareButton = shareButton;
        this.songList = songList;
        this.seekBar = seekBar;
        this.currentTimeView = currentTimeView;
        this.durationView = durationView;
        this.songNameView = songNameView;
        this.artistView = artistView;
    }

    /**
     * This holds the banner wrapped by BannerLayout.bind. ActivityMusicPlayingBinding passes null
     * when its layout has no banner view.
     */
    @NonNull
    public final BannerLayout toolbar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatImageButton shuffleButton;

    @NonNull
    public final AppCompatImageButton previousButton;

    @NonNull
    public final AppCompatImageButton playPauseButton;

    @NonNull
    public final AppCompatImageButton nextButton;

    @NonNull
    public final ImageButton repeatButton;

    @NonNull
    public final AppCompatImageButton shareButton;

    @NonNull
    public final RecyclerView songList;

    /**
     * ActivityMusicPlayingBinding fills this with seek_bar, and fills the two time labels below
     * with tvCurrentPosition and tvDuration.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final AppCompatTextView currentTimeView;

    @NonNull
    public final AppCompatTextView durationView;

    /**
     * ActivityMusicPlayingBinding passes tv_song_name here and tv_artist_name to artistView.
     */
    @NonNull
    public final TextView songNameView;

    @NonNull
    public final TextView artistView;
}
