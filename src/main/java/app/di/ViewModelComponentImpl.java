/*
 * Supplies Hilt's view model factory with a map from fully qualified class name to a provider.
 * Every provider is a SwitchingProvider that carries only the application component and an
 * integer. On get() it switches on that integer and constructs the matching view model, pulling
 * each dependency from the component's providers. The component is the only shared state, so every
 * provider built here reads the same dependency providers.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.example.android.pregnacytracker.viewModel.BabyScreenViewModel;
import com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel;
import com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel;
import com.example.android.pregnacytracker.viewModel.MainActivityViewModel;
import com.example.android.pregnacytracker.viewModel.MomScreenViewModel;
import com.example.android.pregnacytracker.viewModel.PostScreenViewModel;
import com.example.android.pregnacytracker.viewModel.ReminderViewModel;
import com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel;
import com.example.android.pregnacytracker.viewModel.fragment.CalendarViewModel;
import com.example.android.pregnacytracker.viewModel.fragment.WeekOldDetailViewModel;
import com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Per-view-model component: maps each of the eleven view model names to a provider that builds it
 * from the application's singletons. The keys match the names of
 * ActivityComponentImpl.getHiltInternalFactoryFactory().
 */
public final class ViewModelComponentImpl
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

    /**
     * Kept so each SwitchingProvider in the map can reach the dependency providers when a view
     * model is built.
     */
    public final ApplicationComponentImpl applicationComponent;

    public ViewModelComponentImpl(ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The 11 passed to newMapBuilder is the entry count below, and each key must pair with the
        // switch case that builds that same class. MusicPlaylistViewModel is id 6 although it is
        // listed last, and PostScreenViewModel is 7, so the ids follow the switch, not the order
        // here. A key paired with the wrong id would return a different class, and the unchecked
        // cast in get() would not catch it.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(11)
                .put("com.example.android.pregnacytracker.viewModel.BabyScreenViewModel", new SwitchingProvider<>(applicationComponent, 0))
                .put("com.example.android.pregnacytracker.viewModel.fragment.CalendarViewModel", new SwitchingProvider<>(applicationComponent, 1))
                .put("com.example.android.pregnacytracker.viewModel.InfoChecklistViewModel", new SwitchingProvider<>(applicationComponent, 2))
                .put("com.example.android.pregnacytracker.viewModel.KegelExercisesViewModel", new SwitchingProvider<>(applicationComponent, 3))
                .put("com.example.android.pregnacytracker.viewModel.MainActivityViewModel", new SwitchingProvider<>(applicationComponent, 4))
                .put("com.example.android.pregnacytracker.viewModel.MomScreenViewModel", new SwitchingProvider<>(applicationComponent, 5))
                .put("com.example.android.pregnacytracker.viewModel.PostScreenViewModel", new SwitchingProvider<>(applicationComponent, 7))
                .put("com.example.android.pregnacytracker.viewModel.ReminderViewModel", new SwitchingProvider<>(applicationComponent, 8))
                .put("com.example.android.pregnacytracker.viewModel.ToolsScreenViewModel", new SwitchingProvider<>(applicationComponent, 9))
                .put("com.example.android.pregnacytracker.viewModel.fragment.WeekOldDetailViewModel", new SwitchingProvider<>(applicationComponent, 10))
                .put("com.example.android.pregnacytracker.viewModel.MusicPlaylistViewModel", new SwitchingProvider<>(applicationComponent, 6))
                .build();
    }

    /**
     * Nothing is created until get() is called, and each call builds a fresh view model rather
     * than reusing one.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final ApplicationComponentImpl applicationComponent;
        public final int providerId;

        public SwitchingProvider(ApplicationComponentImpl applicationComponent, int providerId) {
            this.applicationComponent = applicationComponent;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            ApplicationComponentImpl c = applicationComponent;
            // Traced example: the ReminderViewModel key carries id 8, so get() lands on case 8 and
            // passes one value from musicRepositoryProvider. Cases 9 and 10 appear out of order,
            // which has no effect in a switch.
            switch (providerId) {
                case 0:
                    return (T) new BabyScreenViewModel(c.reminderProvider.get(), c.repositoryProvider.get(),
                            c.preferencesProvider.get());
                case 1:
                    return (T) new CalendarViewModel(c.musicRepositoryProvider.get());
                case 2:
                    return (T) new InfoChecklistViewModel(c.repositoryProvider.get(), c.reminderProvider.get());
                case 3:
                    return (T) new KegelExercisesViewModel(c.musicRepositoryProvider.get(), c.scheduleProvider.get(),
                            c.preferencesProvider.get(), c.repositoryProvider.get(), c.reminderProvider.get());
                case 4:
                    return (T) new MainActivityViewModel(c.musicRepositoryProvider.get(), c.preferencesProvider.get(),
                            c.repositoryProvider.get());
                case 5:
                    return (T) new MomScreenViewModel(c.musicRepositoryProvider.get(), c.preferencesProvider.get());
                case 6:
                    // Cases 6 and 10 take the same three dependencies in the same order:
                    // notification, repository, preferences.
                    return (T) new MusicPlaylistViewModel(c.notificationProvider.get(), c.repositoryProvider.get(),
                            c.preferencesProvider.get());
                case 7:
                    return (T) new PostScreenViewModel(c.musicRepositoryProvider.get());
                case 8:
                    return (T) new ReminderViewModel(c.musicRepositoryProvider.get());
                case 10:
                    return (T) new WeekOldDetailViewModel(c.notificationProvider.get(), c.repositoryProvider.get(),
                            c.preferencesProvider.get());
                case 9:
                    return (T) new ToolsScreenViewModel(c.musicRepositoryProvider.get());
                default:
                    // Any id outside 0 to 10 throws an AssertionError carrying that id; the map
                    // above uses only 0 to 10.
                    throw new AssertionError(providerId);
            }
        }
    }
}
