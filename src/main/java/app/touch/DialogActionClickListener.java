/*
 * Routes a click to one of four unrelated actions chosen by an integer id fixed at construction.
 * The actions are toggling playback on the music screen with an analytics event, dismissing a
 * popup, sharing a post's text through the system share chooser, or opening a number-picker popup
 * for the third measurement input. The target is stored as a plain Object and cast inside the
 * matching branch on every click. The creator must therefore pair each id with the right target
 * type, or the click throws ClassCastException.
 */
package app.touch;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.PopupWindow;

import app.home.KegelLevelDetailFragment;
import app.home.PostDetailFragment;
import app.home.SystolicTextSetter;
import app.home.UpdateMomFragment;

import app.databinding.EditMeasureBinding;

import app.pregnancy.helpers.PregnancyConstants;

import app.ui.util.ViewExtensions;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;

import app.analytics.AnalyticsLogger;

import app.text.StringPadding;

import app.text.StringConversions;

import app.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0, 1 and 2 have their own cases, and any other value falls to the
     * measurement-input branch.
     */
    public final int id;
    /**
     * Receiver of the action, whose runtime type depends on id: an activity, popup, fragment or
     * binding.
     */
    public final Object target;

    public DialogActionClickListener(Object target, int id) {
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
                // The event is logged only while the service is bound, but the toggle below runs
                // either way.
                if (musicPlayingActivity.serviceBound) {
                    boolean isPlaying = musicPlayingActivity.getPlayer().isPlaying();
                    String tag = musicPlayingActivity.screenName;
                    // The event names the action about to happen: if it is playing now, the toggle
                    // pauses it, so PAUSE_SONG is logged.
                    if (isPlaying) {
                        AnalyticsLogger.logEvent(musicPlayingActivity, tag, "PAUSE_SONG");
                    } else {
                        AnalyticsLogger.logEvent(musicPlayingActivity, tag, "PLAY_SONG");
                    }
                }
                musicPlayingActivity.togglePlayPause();
                return;
            case 1:
                PopupWindow popupWindow = (PopupWindow) object;
                Intrinsics.checkNotNullParameter(popupWindow, "$dialogCompleteTraining");
                popupWindow.dismiss();
                return;
            case 2:
                PostDetailFragment postDetailFragment = (PostDetailFragment) object;
                Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
                postDetailFragment.logEvent("BUTTON_SHARE");
                Context context = postDetailFragment.getContext();
                // A detached fragment has no context, so the share is skipped after the event has
                // already been logged.
                if (context != null) {
                    String content = postDetailFragment.shareText;Intrinsics.checkNotNullParameter(content, "content");
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                        intent.putExtra("android.intent.extra.TEXT", content);
                        context.startActivity(Intent.createChooser(intent, "Share Via"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                EditMeasureBinding editMeasureBinding = (EditMeasureBinding) object;
                Intrinsics.checkNotNullParameter(editMeasureBinding, "$this_apply");
                Editable editable = editMeasureBinding.thirdInput.getText();
                String text;
                String trimmed;
                Integer systolicValue;
                // A missing Editable gives a null start value for the picker; otherwise the text
                // is trimmed before parsing, so " 120 " is parsed as "120".
                if (editable != null && (text = editable.toString()) != null
                        && (trimmed = StringPadding.trim(text).toString()) != null) {
                    systolicValue = StringConversions.toIntOrNull(trimmed);
                } else {
                    systolicValue = null;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ViewExtensions.showNumberPickerPopup(view, systolicValue, "mmHG", PregnancyConstants.SYSTOLIC_RANGE, new SystolicTextSetter(editMeasureBinding));
                return;
        }

    }
}
