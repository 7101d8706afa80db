/*
 * Runs one of three actions picked by the kind given at construction, casting the stored target to
 * fit: kind 0 passes an m_2 to the static m_2.a, kind 1 calls c() on a font-request metadata
 * loader, and every other kind clears the running flag of an OnBoardingActivity.
 */
package androidx.activity;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity;

import zd.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                m_2 runner = (m_2) this.target;
                m_2.a(runner);
                return;
            case 1:
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader managedAsyncExecutor = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                managedAsyncExecutor.c();
                return;
            default:
                OnBoardingActivity context = (OnBoardingActivity) this.target;
                Intrinsics.e(context, "this$0");
                context.running = false;
                return;
        }
    }
}
