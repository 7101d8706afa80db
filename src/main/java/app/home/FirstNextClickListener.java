/*
 * One click-listener class serving five different owners, selected by the constructor's type. Type
 * 0 selects the weekly in-app product, 1 opens the music screen, and 2 calls j(false, false) on a
 * ToolsMachineFragment. Type 3 runs the onboarding continue callback, and any other value
 * delegates to an ActionHost. The owner is held as Object and cast on each click, so a type that
 * does not match the owner's class throws ClassCastException.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.navigation.ScreenOpener;
import app.onboarding.FirstBoardingFragment;
import app.touch.OpenMusicActivityAction;
import app.widget.ActionHost;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FirstNextClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0–3 pick a fragment branch, and every other value, including
     * negatives, goes to the ActionHost branch.
     */
    public final int type;
    public final Object owner;

    public FirstNextClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
            switch (type) {
                case 0:
                {
                        InAppFragment inAppFragment = (InAppFragment) owner;
                        Intrinsics.checkNotNullParameter(inAppFragment, "this$0");
                        // The analytics event is sent before the weekly product id is passed to
                        // selectProduct.
                        inAppFragment.trackAction("SELECT_WEEKLY");
                        inAppFragment.selectProduct("com.babymon.pregnancy.tracker.weekly");
                        break;
                    }
                case 1:
                {
                        MusicPlaylistFragment musicPlaylistFragment = (MusicPlaylistFragment) owner;
                        Intrinsics.checkNotNullParameter(musicPlaylistFragment, "this$0");
                        musicPlaylistFragment.trackAction("CONTROLLER_MUSIC");
                        // getActivity is null once the fragment is detached. The tap is then
                        // tracked but opens nothing.
                        FragmentActivity activity = musicPlaylistFragment.getActivity();
                        String str = musicPlaylistFragment.screenName;
                        if (activity != null) {
                            // Passes the fragment's screenName together with an action bound to
                            // the same activity.
                            ScreenOpener.Companion.open(activity, str, new OpenMusicActivityAction(activity));
                            break;
                        }
                        break;
                    }
                case 2:
                {
                        ToolsMachineFragment toolsMachineFragment = (ToolsMachineFragment) owner;
                        Intrinsics.checkNotNullParameter(toolsMachineFragment, "this$0");
                        toolsMachineFragment.j(false, false);
                        break;
                    }
                case 3:
                {
                        FirstBoardingFragment firstBoardingFragment = (FirstBoardingFragment) owner;
                        Intrinsics.checkNotNullParameter(firstBoardingFragment, "this$0");
                        // onContinue is optional. When it is unset, the tap has no effect.
                        Function0<Unit> function0 = firstBoardingFragment.onContinue;
                        if (function0 != null) {
                            function0.invoke();
                            break;
                        }
                        break;
                    }
                default: {
                    // Unlike the other branches, there is no null check on the owner before use.
                    ActionHost actionHost = (ActionHost) owner;
                    actionHost.performAction();
                    break;
                }
            }
        }
}
