/*
 * Click listener that picks one of four actions by the constructor's type. It dismisses an
 * InAppFragment, skips to the next track for a MusicPlaylistFragment, logs a widget event from a
 * ToolsFragment, or dismisses an AlertDialog for any other value. The owner is an Object cast on
 * each click.
 */
package app.home;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandlerAny implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public ViewClickHandlerAny(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                InAppFragment inAppFragment = (InAppFragment) owner;
                Intrinsics.checkNotNullParameter(inAppFragment, "this$0");
                inAppFragment.dismiss();
                break;
            }

            case 1: {
                MusicPlaylistFragment musicPlaylistFragment = (MusicPlaylistFragment) owner;
                Intrinsics.checkNotNullParameter(musicPlaylistFragment, "this$0");
                musicPlaylistFragment.trackAction("NEXT_SONG");
                // The NEXT_SONG event is tracked every time, but the skip happens only while the
                // music service is bound.
                if (musicPlaylistFragment.isServiceBound()) {
                    musicPlaylistFragment.getMusicService().skipToNext();
                    break;
                }
                break;
            }

            case 2: {
                ToolsFragment toolsFragment = (ToolsFragment) owner;
                Intrinsics.checkNotNullParameter(toolsFragment, "this$0");
                Context context = toolsFragment.getContext();
                // No event is logged when the fragment has no context, for example after it has
                // been detached.
                if (context != null) {
                    AnalyticsLogger.INSTANCE.logEvent(context, toolsFragment.getAnalyticsSource(), "SEE_WIDGET");
                    break;
                }
                break;
            }

            default: {
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) owner;
                // The "$dialog" label names the captured dialog in the exception raised if it is
                // null.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
        }
    }
}
