/*
 * Injection method that the generated component is cast to for MainActivity.
 */
package app.touch;

import com.example.android.pregnacytracker.ui.activities.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity targetActivity);
}
