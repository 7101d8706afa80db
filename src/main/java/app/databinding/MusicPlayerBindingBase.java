/*
 * Base data binding for the music player screen that keeps the back, info and playback buttons,
 * the song list, progress bar and controller texts as final fields. A subclass maps the views and
 * passes them in; noFlags tells ViewDataBinding there are no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MusicPlayerBindingBase extends ViewDataBinding {
    /**
     * Zero observed fields means no change listeners are set up for this binding.
     */
    public static final int noFlags = 0;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnInfo;
    @NonNull
    public final ImageButton btnNext;
    @NonNull
    public final ImageButton btnPause;
    @NonNull
    public final ImageButton btnPrevious;
    @NonNull
    public final ConstraintLayout musicControllerLayout;
    @NonNull
    public final View paddingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvSongs;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvSongName;
    /**
     * The parameter order is the one FragmentMusicPlaylistBinding follows when it casts its slots;
     * five ImageButton and three TextView parameters sit together, so swapping two still compiles
     * but hands over the wrong view.
     */
    public MusicPlayerBindingBase(Object bindingComponent, View root, ImageButton btnBack, ImageButton btnInfo, ImageButton btnNext, ImageButton btnPause, ImageButton btnPrevious, ConstraintLayout musicControllerLayout, View paddingView, ProgressBar progressBar, RecyclerView rvSongs, TextView tvDuration, TextView tvInfo, TextView tvSongName) {
        super(bindingComponent, root, noFlags);
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.btnNext = btnNext;
        this.btnPause = btnPause;
        this.btnPrevious = btnPrevious;
        this.musicControllerLayout = musicControllerLayout;
        this.paddingView = paddingView;
        this.progressBar = progressBar;
        this.rvSongs = rvSongs;
        this.tvDuration = tvDuration;
        this.tvInfo = tvInfo;
        this.tvSongName = tvSongName;
    }

}
