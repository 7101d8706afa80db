/*
 * Binds the music player screen. Views found by id land in a twenty-slot array, and fourteen of
 * them are passed positionally to PlayerBaseBinding. The two outer layouts have their binding tags
 * cleared, the root is tagged with this binding, and invalidateAll schedules a first pass. With no
 * layout variables, that pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import layouts.BannerLayout;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.ui.customView.CycleImageView;

public final class ActivityMusicPlayingBinding extends PlayerBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * This starts as all ones, and the constructor's invalidateAll replaces it with 1 before any
     * binding pass can run.
     */
    public long dirtyFlags = -1;

    // layout view ids mapped to their index in the bound views array
    static {
        viewIds.put(R.id.bannerLayout, 2);
        viewIds.put(R.id.btn_back, 3);
        viewIds.put(R.id.btn_share, 4);
        viewIds.put(R.id.view_pager2, 5);
        viewIds.put(R.id.tv_song_name, 6);
        viewIds.put(R.id.tv_artist_name, 7);
        viewIds.put(R.id.seek_bar, 8);
        viewIds.put(R.id.tvCurrentPosition, 9);
        viewIds.put(R.id.tvDuration, 10);
        viewIds.put(R.id.song_playing, 11);
        viewIds.put(R.id.btn_shuffle, 12);
        viewIds.put(R.id.btn_previous, 13);
        viewIds.put(R.id.btn_play_or_pause, 14);
        viewIds.put(R.id.btn_next, 15);
        viewIds.put(R.id.btn_repeat_mode, 16);
        viewIds.put(R.id.tv_playlist_label, 17);
        viewIds.put(R.id.tv_more, 18);
        viewIds.put(R.id.rvSongs, 19);
    }

    public ActivityMusicPlayingBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count must exceed the highest index in viewIds, which is 19, so twenty slots cover
        // rvSongs.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private ActivityMusicPlayingBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The song-playing layout, artist label, playlist label and cover are read into locals
        // only. The base class does not keep them.
        // Each argument lands in the base field at the same position, so the views index chosen
        // here, not the id name, decides a field's view. The banner slot is bound only when
        // present; otherwise null is passed.
        super(
                bindingComponent,
                root,
                (views[2] != null) ? BannerLayout.bind((View) views[2]) : null,
                (ImageButton) views[3],
                (AppCompatImageButton) views[12],
                (AppCompatImageButton) views[13],
                (AppCompatImageButton) views[14],
                (AppCompatImageButton) views[15],
                (ImageButton) views[16],
                (AppCompatImageButton) views[4],
                (RecyclerView) views[19],
                (AppCompatSeekBar) views[8],
                (AppCompatTextView) views[9],
                (AppCompatTextView) views[10],
                (TextView) views[6],
                (TextView) views[7]
        );
        ((CoordinatorLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // Tagging the root lets the library return this same binding for the view instead of
        // building another.
        root.setTag(R.id.dataBinding, this);
        // This sets the flag to 1 and asks for a binding pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, even the initial -1, is reported as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is copied from variables, so the pass just marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout binding accepts no variable ids, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }
}
