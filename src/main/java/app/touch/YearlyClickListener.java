/*
 * Dispatches a click by integer id: shuffle the playlist on the music screen, choose the yearly
 * purchase product, or dismiss the post, waist or mom-update fragment for id 2, id 3 or any other
 * id. Each branch casts the untyped target to the type it needs.
 */
package app.touch;

import android.view.View;

import app.home.PostDetailFragment;
import app.home.UpdateMomFragment;
import app.home.WaistToolFragment;
import app.home.InAppFragment;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel;

import app.analytics.AnalyticsLogger;

import app.keys.CoroutineLauncher;

import app.platform.PlatformUtils;

import app.coroutines.Dispatchers;

import app.viewmodel.tasks.ShuffleSongsTask;

import app.internal.Intrinsics;

public final class YearlyClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public YearlyClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object;

        object = this.target;
        switch (this.id) {
            case 0:
                MusicPlayingActivity activity = (MusicPlayingActivity)object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Logged before the shuffle task is launched.
                AnalyticsLogger.logEvent(activity, activity.screenName, "SHUFFLE_SONG");
                MusicPlaylistViewModel musicPlaylistViewModel = (MusicPlaylistViewModel)activity.playlistViewModel.getValue();
                // The shuffle is handed to CoroutineLauncher.launch with a scope taken from the
                // playlist view model rather than from the activity, and ShuffleSongsTask receives
                // that same view model.
                CoroutineLauncher.launch(PlatformUtils.scopeOf(musicPlaylistViewModel), Dispatchers.b, 0, new ShuffleSongsTask(musicPlaylistViewModel, null), 2);
                return;
            case 1:
                InAppFragment inAppFragment = (InAppFragment)object;
                Intrinsics.checkNotNullParameter(inAppFragment, "this$0");
                inAppFragment.logEvent("SELECT_YEARLY");
                // Mirrors the monthly branch in MonthlyClickListener; only the event name and
                // product id differ.
                inAppFragment.selectProduct("com.example.app.yearly");
                return;
            case 2:
                PostDetailFragment postDetailFragment = (PostDetailFragment)object;
                Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
                // Id 2, id 3 and every other value each close a different fragment in the same
                // way.
                postDetailFragment.dismissInternal(false, false);
                return;
            case 3:
                WaistToolFragment waistToolFragment = (WaistToolFragment)object;
                Intrinsics.checkNotNullParameter(waistToolFragment, "this$0");
                waistToolFragment.dismissInternal(false, false);
                return;
            default:
                UpdateMomFragment updateMomFragment = (UpdateMomFragment)object;
                Intrinsics.checkNotNullParameter(updateMomFragment, "this$0");
                updateMomFragment.dismissInternal(false, false);
        }

    }
}
