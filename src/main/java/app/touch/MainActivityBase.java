/*
 * Injects MainActivity's dependencies through the generated component cast to
 * MainActivityInjector, triggered by a context-available listener that the constructor registers.
 */
package app.touch;

import androidx.databinding.ViewDataBinding;

import app.playback.BasePlayingActivity;

import com.example.android.pregnacytracker.ui.activities.MainActivity;

public abstract class MainActivityBase<VB extends ViewDataBinding> extends BasePlayingActivity<VB> {
    public boolean injected;

    public MainActivityBase() {
        this.injected = false;
        this.addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag turns later calls into no-ops.
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector) this.generatedComponent()).injectMainActivity((MainActivity) this);
        }

    }
}
