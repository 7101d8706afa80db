/*
 * Declares, with no members of its own, the interfaces an activity-level component must implement:
 * fragment component building, the default view model factories entry point and the injectors for
 * the app's activities.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.playback.BaseFragmentInjector;
import app.touch.MusicPlayingInjector;
import app.touch.OnBoardingInjector;

import app.touch.MainActivityInjector;

public abstract class ActivityComponentBase implements dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        BaseFragmentInjector,
        MainActivityInjector,
        OnBoardingInjector,
        MusicPlayingInjector,
        ActivityComponent,
        GeneratedComponent {
}
