/*
 * Binds the music playlist screen through the data-binding runtime: the public constructor maps
 * views once with ViewDataBinding.mapBindings using viewIdMap, then the private one casts slots to
 * their types and passes them to MusicPlayerBindingBase. The class declares no variables or
 * observable fields, so its binding cycle only moves mDirtyFlags: invalidateAll() sets it to 1 and
 * requests a rebind, and executeBindings() sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMusicPlaylistBinding extends MusicPlayerBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set until executeBindings() clears them, and invalidateAll() narrows the value to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.app_bar_layout, 1);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.collapsingToolbarLayout, 2);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.btn_back, 3);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.btn_info, 4);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tv_title, 5);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tv_info, 6);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.progressbar, 7);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.rv_songs, 8);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.padding_view, 9);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.music_controller_layout, 10);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.iv_thumb_song, 11);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tv_song_name, 12);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.tv_duration, 13);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.btn_previous, 14);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.btn_pause, 15);
        viewIdMap.put(com.babymon.pregnancy.tracker.apps.R.id.btn_next, 16);
    }
    
    public FragmentMusicPlaylistBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Views are mapped once and handed on to the base binding
        this(bindingComponent, root, mapBindings(root));
    }

    private FragmentMusicPlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in viewIdMap, so btn_next at 16 becomes btnNext and
        // btn_previous at 14 becomes btnPrevious; the base takes them in its own parameter order,
        // not slot order.
        super(bindingComponent, root, (ImageButton) bindings[3],
                (ImageButton) bindings[4], (ImageButton) bindings[16],
                (ImageButton) bindings[15], (ImageButton) bindings[14],
                (ConstraintLayout) bindings[10], (View) bindings[9],
                (ProgressBar) bindings[7], (RecyclerView) bindings[8],
                (TextView) bindings[13], (TextView) bindings[6],
                (TextView) bindings[12]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag key so it can be found again from the root
        // view.
        root.setTag(com.babymon.pregnancy.tracker.apps.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind once every field is set.
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // The count 17 is one above the highest slot in viewIdMap (16), so a new id needs its slot
        // number and this count raised together.
        return ViewDataBinding.mapBindings(null, root, 17, null, viewIdMap);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
