/*
 * Activity-level component that fills the injected fields of the app's activities from the
 * application component's cached providers. It also creates fragment components that point back to
 * it, and gives Hilt's default view model factory the set of view model class names together with
 * a builder for view model components. It holds no dependencies of its own: everything it injects
 * comes from the application component, so all activities share single instances.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;

import java.util.Arrays;

import app.playback.BaseActivity;

import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity;
import com.example.android.pregnacytracker.ui.activities.OnBoardingActivity;

import com.example.android.pregnacytracker.ui.activities.MainActivity;

public final class ActivityComponentImpl extends ActivityComponentBase {

    /**
     * Source of every injected value; its providers are wrapped in DoubleCheck, so repeated
     * injections reuse one instance.
     */
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Passed to each fragment builder so fragment components can send view model factory lookups
     * back to this component.
     */
    public final ActivityComponentImpl instance = this;

    public ActivityComponentImpl(ApplicationComponentImpl applicationComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Each call creates a new name set and a new ViewModelFactoryImpl bound to this component's
     * application and retained components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The names are split between this array and the six direct stores below, and the
        // arraycopy puts them at indices 6 to 10. The count passed to newSetBuilder must equal the
        // total of 11; adding a view model means changing the array size, the copy length and that
        // count together.
        String[] remainingNames = {
                "com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel",
                "com.example.android.pregnacytracker.viewModel.PostScreenViewModel",
                "com.example.android.pregnacytracker.viewModel.ReminderViewModel",
                "com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel",
                "com.example.android.pregnacytracker.viewModel.fragment.WeekOldDetailViewModel"
        };
        String[] names = new String[11];
        names[0] = "com.example.android.pregnacytracker.viewModel.BabyScreenViewModel";
        names[1] = "com.example.android.pregnacytracker.viewModel.fragment.CalendarViewModel";
        names[2] = "com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel";
        names[3] = "com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel";
        names[4] = "com.example.android.pregnacytracker.viewModel.MainActivityViewModel";
        names[5] = "com.example.android.pregnacytracker.viewModel.MomScreenViewModel";
        System.arraycopy(remainingNames, 0, names, 6, 5);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                SetBuilder.<String>newSetBuilder(11).addAll(Arrays.asList(names)).build(),
                new ViewModelFactoryImpl(applicationComponent, activityRetainedComponent));
    }

    /**
     * The inject methods only assign fields on an activity that already exists, and each one
     * receives the same shared AppPreferences instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.sharePreferenceHelper = applicationComponent.preferencesProvider.get();
    }

    @Override
    public void injectBaseFragment(BaseActivity baseFragment) {
        baseFragment.sharePreferenceHelper = applicationComponent.preferencesProvider.get();
    }

    @Override
    public void injectMusicPlayingActivity(MusicPlayingActivity musicPlayingActivity) {
        musicPlayingActivity.sharePreferenceHelper = applicationComponent.preferencesProvider.get();
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
        onBoardingActivity.sharePreferenceHelper = applicationComponent.preferencesProvider.get();
        // The repository field receives the shared KegelRepository from musicRepositoryProvider,
        // the same instance the reminder receiver is given.
        onBoardingActivity.repository = applicationComponent.musicRepositoryProvider.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, instance);
    }
}
