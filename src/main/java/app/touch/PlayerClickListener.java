/*
 * Dispatches a click by integer id: play the previous song, toggle a post's pin, save the waist
 * measurement from a ruler through the mom view model, or, for any other id, select the first of
 * two radio buttons. Each branch casts the untyped target to its own type.
 */
package app.touch;

import android.view.View;

import app.home.PostDetailFragment;
import app.home.ToolsViewModelAction;
import app.home.WaistToolFragment;

import app.databinding.ItemOptionBinding;

import app.onboarding.OnboardingOptionFragment;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;

import app.analytics.AnalyticsLogger;

import app.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public PlayerClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object object;
        MusicPlayingActivity musicPlayingActivity;

        object = this.target;
        switch (this.id) {
            case 0:
                musicPlayingActivity = (MusicPlayingActivity)object;
                Intrinsics.checkNotNullParameter(musicPlayingActivity, "this$0");
                // Unlike the play/pause handler, this event is logged even when the service is not
                // bound and nothing is played.
                AnalyticsLogger.logEvent(musicPlayingActivity, musicPlayingActivity.screenName, "PREV_SONG");
                if (musicPlayingActivity.serviceBound) {
                    musicPlayingActivity.getPlayer().playPrevious();
                }
                return;
            case 1:
                PostDetailFragment.togglePin((PostDetailFragment) object);
                return;
            case 2:
                WaistToolFragment waistToolFragment = (WaistToolFragment) object;
                Intrinsics.checkNotNullParameter(waistToolFragment, "this$0");
                waistToolFragment.logEvent("SAVE");
                // The ruler adapter's current value is cast to float and sent as the waist
                // argument, with a ToolsViewModelAction holding the fragment passed alongside it.
                MomScreenViewModel.launchPregnancyUpdate$default((MomScreenViewModel) waistToolFragment.momViewModel.getValue(), null,
                        (float) waistToolFragment.rulerAdapter.currentValue, null, null, null, 0, null,
                        new ToolsViewModelAction(waistToolFragment), 253);
                return;
            default:
                ItemOptionBinding itemOptionBinding = (ItemOptionBinding) object;
                Intrinsics.checkNotNullParameter(itemOptionBinding, "$this_apply");
                // Setting both radios explicitly leaves exactly one of the pair checked after the
                // click.
                itemOptionBinding.firstRadio.setChecked(true);
                itemOptionBinding.secondRadio.setChecked(false);
        }
    }
}
