package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.playback.BaseFragmentInjector;

/* Left out until their activities are built:
import app.touch.MainActivityInjector;
import app.touch.MusicPlayingInjector;
import app.touch.OnBoardingInjector;
*/

/**
 * This base gathers every activity-level injector and entry-point interface, so a single component
 * object serves all of them.
 */
public abstract class ActivityComponentBase implements dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        BaseFragmentInjector,
        /* Left out until their activities are built:
        MainActivityInjector,
        OnBoardingInjector,
        MusicPlayingInjector,
        */
        ActivityComponent,
        GeneratedComponent {
}
