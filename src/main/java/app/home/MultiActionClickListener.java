/*
 * One click listener serves two fragments, picked by the type given at construction. Type 0
 * dismisses a diary-add fragment. Any other value treats the target as a music playlist fragment:
 * it records the action when the service is bound and then toggles playback.
 */
package app.home;

import app.playback.BaseBindingFragment;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final BaseBindingFragment target;

    public MultiActionClickListener(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.target = baseBindingFragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        int i = this.type;
        BaseBindingFragment this$0 = this.target;
        switch (i) {
            case 0:
                DiaryAddFragment this$02 = (DiaryAddFragment) this$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
            default:
                MusicPlaylistFragment this$03 = (MusicPlaylistFragment) this$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The action is recorded only while the service is bound, and it names what is
                // about to happen: PAUSE_SONG if music is playing now, PLAY_SONG otherwise.
                // togglePlayback is called even when the service is not bound.
                if (this$03.isServiceBound()) {
                    if (this$03.getMusicService().isPlayingSafe()) {
                        this$03.trackAction("PAUSE_SONG");
                    } else {
                        this$03.trackAction("PLAY_SONG");
                    }
                }
                this$03.togglePlayback();
                return;
        }
    }
}
