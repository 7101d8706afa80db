package app.di;

import app.component.ComponentMarker;
import app.lifecycle.ViewModelFactories;
import app.playback.BaseFragmentInjector;
import app.touch.EventClickListener;
import app.touch.MainActivityInjector;
import app.touch.OnBoardingActivityInjector;

/**
 * This base gathers every activity-level injector and entry-point interface, so a single component
 * object serves all of them.
 */
public abstract class ActivityComponentBase implements dagger.hilt.android.internal.managers.f_2.a_2,
        ViewModelFactories.ActivityEntryPoint,
        BaseFragmentInjector,
        MainActivityInjector,
        OnBoardingActivityInjector,
        EventClickListener,
        ComponentMarker {
}
