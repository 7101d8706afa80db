/*
 * Injection method that the generated component is cast to for the onboarding activity.
 */
package app.touch;

import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity;

public interface OnBoardingInjector {
    void injectOnBoardingActivity(OnBoardingActivity targetActivity);
}
