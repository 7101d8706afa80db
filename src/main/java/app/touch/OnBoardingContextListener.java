/*
 * Calls OnBoardingActivityBase.inject when the androidx activity reports that its context is
 * available; the context argument is unused, and the activity's flag absorbs repeat calls.
 */
package app.touch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OnBoardingContextListener implements OnContextAvailableListener {
    public final OnBoardingActivityBase activity;

    public OnBoardingContextListener(OnBoardingActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
