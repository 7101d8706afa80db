/*
 * Injects the onboarding activity once, through the generated component cast to
 * OnBoardingInjector, from a context-available listener added in the constructor; the flag blocks
 * repeats.
 */
package app.touch;

import app.playback.BaseActivity;

import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity;

public abstract class OnBoardingActivityBase extends BaseActivity {
    public boolean injected;

    public OnBoardingActivityBase() {
        injected = false;
        addOnContextAvailableListener(new OnBoardingContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((OnBoardingInjector)generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) this);
        }
    }
}
