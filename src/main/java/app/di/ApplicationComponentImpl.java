package app.di;

import android.content.Context;

import androidx.activity.z_2;

import app.caching.CachingProvider;
import app.checks.NullChecks;
import app.collect.FrozenArraySet;
import app.collect.FrozenSet;
import app.modules.AppModule;
import app.pregnancy.helpers.AppPreferences;
import app.pregnancy.helpers.AppRepository;
import app.pregnancy.helpers.ContextHolder;
import app.pregnancy.helpers.JsonHelper;
import app.pregnancy.helpers.NetworkHelper;
import app.pregnancy.repository.KegelRepository;
import app.provide.InstanceProvider;
import app.storage.BaseDatabase;
import app.storage.Databases;

import com.example.android.pregnacytracker.broadcast.ReminderReceiver;
import com.example.android.pregnacytracker.data.database.AppDatabase;
import com.google.android.gms.internal.ads.ok2;

/**
 * Root component. Every provider is wrapped for caching, so each type is built at most once and
 * shared app-wide.
 */
public final class ApplicationComponentImpl extends ActivityRetainedComponentBase {

    public final AppModule appModule;
    public final ok2 contextHolder;
    public final ApplicationComponentImpl instance = this;
    public InstanceProvider<AppDatabase> databaseProvider;
    public InstanceProvider<JsonHelper> repositoryProvider;
    public InstanceProvider<AppRepository> reminderProvider;
    public InstanceProvider<AppPreferences> preferencesProvider;
    public InstanceProvider<NetworkHelper> scheduleProvider;
    public InstanceProvider<KegelRepository> musicRepositoryProvider;
    public InstanceProvider<ContextHolder> notificationProvider;

    /**
     * Ids map to the switch cases in SwitchingProvider. Providers only fetch their dependencies
     * inside get(), so the order they are assigned in here does not matter, as long as all are set
     * before the first get().
     */
    public ApplicationComponentImpl(AppModule appModule, ok2 contextHolder) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        // The database and preferences sit under several others; for example, id 0 pulls ids 1, 2,
        // 4 and 3 in turn.
        databaseProvider = CachingProvider.wrap(new SwitchingProvider<>(this, 1));
        preferencesProvider = CachingProvider.wrap(new SwitchingProvider<>(this, 3));
        repositoryProvider = CachingProvider.wrap(new SwitchingProvider<>(this, 2));
        reminderProvider = CachingProvider.wrap(new SwitchingProvider<>(this, 4));
        musicRepositoryProvider = CachingProvider.wrap(new SwitchingProvider<>(this, 0));
        scheduleProvider = CachingProvider.wrap(new SwitchingProvider<>(this, 5));
        notificationProvider = CachingProvider.wrap(new SwitchingProvider<>(this, 6));
    }

    @Override
    public FrozenArraySet getDefaultConfig() {
        final int size = FrozenSet.INIT_TOKEN;
        return FrozenArraySet.EMPTY;
    }

    @Override
    public void configureStartup() {
    }

    @Override
    public ActivityRetainedComponentBuilder e() {
        return new ActivityRetainedComponentBuilder(instance);
    }

    @Override
    public ServiceComponentBuilder a() {
        return new ServiceComponentBuilder(instance);
    }

    @Override
    public void injectReminderReceiver(ReminderReceiver reminderReceiver) {
        reminderReceiver.repository = musicRepositoryProvider.get();
    }

    public static final class SwitchingProvider<T> implements InstanceProvider<T> {

        public final ApplicationComponentImpl applicationComponent;
        public final int providerId;

        public SwitchingProvider(ApplicationComponentImpl applicationComponent, int providerId) {
            this.applicationComponent = applicationComponent;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case builds one type; the id must match the field that was wrapped with it, or
            // the unchecked cast fails at the caller.
            switch (providerId) {
                case 0: // KegelRepository
                    return (T) new KegelRepository(applicationComponent.databaseProvider.get(),
                            applicationComponent.repositoryProvider.get(),
                            applicationComponent.reminderProvider.get(),
                            applicationComponent.preferencesProvider.get());

                case 1: { // com.example.android.pregnacytracker.data.database.AppDatabase
                    AppModule appModule = applicationComponent.appModule;
                    Context context = applicationComponent.contextHolder.c;
                    z_2.h(context);
                    appModule.getClass();
                    AppDatabase.Companion companion = AppDatabase.COMPANION;
                    // Along with the component's caching, a static INSTANCE is kept with a check
                    // inside the companion lock, so that any other code path using AppDatabase
                    // gets the same single database.
                    AppDatabase appDatabase = AppDatabase.INSTANCE;
                    if (appDatabase == null) {
                        // The null test is not repeated inside the lock, so two threads racing
                        // here can each build a database, and the last one assigned wins.
                        synchronized (companion) {
                            // Using the application context keeps the database from holding on to
                            // an activity.
                            Context applicationContext = context.getApplicationContext();
                            NullChecks.checkNotNullValue(applicationContext, "context.applicationContext");
                            BaseDatabase.Builder builder = Databases.databaseBuilder(applicationContext, AppDatabase.class, "PREGNANCY_TRACKER");
                            builder.requireMigration = false;
                            // Destructive fallback means a schema version change with no migration
                            // wipes the stored data instead of failing.
                            builder.fallbackToDestructive = true;
                            appDatabase = (AppDatabase) builder.build();
                            AppDatabase.INSTANCE = appDatabase;
                        }
                    }
                    return (T) appDatabase;
                }

                case 2: { // app.pregnancy.helpers.JsonHelper
                    Context context = applicationComponent.contextHolder.c;
                    z_2.h(context);
                    return (T) new JsonHelper(
                            context,
                            applicationComponent.preferencesProvider.get(),
                            applicationComponent.databaseProvider.get());
                }

                case 3: { // app.pregnancy.helpers.AppPreferences
                    Object obj = AppPreferences.sharedPrefs;
                    Context context = applicationComponent.contextHolder.c;
                    z_2.h(context);
                    return (T) new AppPreferences(context);
                }

                case 4: // app.pregnancy.helpers.AppRepository
                    return (T) new AppRepository(applicationComponent.databaseProvider.get());

                case 5: { // app.pregnancy.helpers.NetworkHelper
                    Context context = applicationComponent.contextHolder.c;
                    z_2.h(context);
                    return (T) new NetworkHelper(context);
                }

                case 6: { // app.pregnancy.helpers.ContextHolder
                    Context context = applicationComponent.contextHolder.c;
                    z_2.h(context);
                    return (T) new ContextHolder(context);
                }

                // An unknown id means a wiring mistake, so it fails at once.
                default:
                    throw new AssertionError(providerId);
            }
        }

    }
}
