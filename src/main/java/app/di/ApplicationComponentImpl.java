/*
 * Application-wide component that owns one cached provider per shared dependency, each backed by a
 * SwitchingProvider whose id selects how the object is built. Every provider is wrapped in
 * DoubleCheck, so each dependency is created on its first get() and reused after that.
 * Dependencies are pulled through these same fields, so a first request for KegelRepository also
 * creates the database, JsonHelper, AppRepository and preferences. The component also passes
 * itself to the retained and service component builders and injects the reminder receiver.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.modules.AppModule;
import app.pregnancy.helpers.AppPreferences;
import app.pregnancy.helpers.AppRepository;
import app.pregnancy.helpers.ContextHolder;
import app.pregnancy.helpers.JsonHelper;
import app.pregnancy.helpers.NetworkHelper;
import app.repository.KegelRepository;

import com.example.android.pregnacytracker.broadcast.ReminderReceiver;
import com.example.android.pregnacytracker.data.database.AppDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class ApplicationComponentImpl extends ActivityRetainedComponentBase {

    public final AppModule appModule;
    public final ApplicationContextModule contextHolder;
    public final ApplicationComponentImpl instance = this;
    /**
     * Go by each field's type rather than its name: repositoryProvider supplies JsonHelper,
     * reminderProvider AppRepository, scheduleProvider NetworkHelper, musicRepositoryProvider
     * KegelRepository and notificationProvider ContextHolder.
     */
    public Provider<AppDatabase> databaseProvider;
    public Provider<JsonHelper> repositoryProvider;
    public Provider<AppRepository> reminderProvider;
    public Provider<AppPreferences> preferencesProvider;
    public Provider<NetworkHelper> scheduleProvider;
    public Provider<KegelRepository> musicRepositoryProvider;
    public Provider<ContextHolder> notificationProvider;

    /**
     * Each id must match its case in SwitchingProvider.get. The order of assignment does not
     * matter, because no provider is called before the constructor returns, and by then every
     * field is set.
     */
    public ApplicationComponentImpl(AppModule appModule, ApplicationContextModule contextHolder) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        preferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        repositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        reminderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        musicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        scheduleProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        notificationProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no module contributes a value for this flag.
        return Collections.emptySet();
    }

    @Override
    public void configureStartup() {
    }

    @Override
    public void inject() {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(instance);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(instance);
    }

    @Override
    public void injectReminderReceiver(ReminderReceiver reminderReceiver) {
        // The receiver gets the same cached KegelRepository that activities receive.
        reminderReceiver.repository = musicRepositoryProvider.get();
    }

    /**
     * Builds the dependency selected by providerId. For example, id 4 builds an AppRepository from
     * the cached database, and an id with no case throws AssertionError.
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
            switch (providerId) {
                case 0: // KegelRepository
                    // All four arguments come through the cached providers, so the repository
                    // shares its database and helpers with every other consumer.
                    return (T) new KegelRepository(applicationComponent.databaseProvider.get(),
                            applicationComponent.repositoryProvider.get(),
                            applicationComponent.reminderProvider.get(),
                            applicationComponent.preferencesProvider.get());

                // Reuses AppDatabase.INSTANCE when it is already set; otherwise it builds the Room
                // database inside a lock on the companion object.
                case 1: { // com.example.android.pregnacytracker.data.database.AppDatabase
                    AppModule appModule = applicationComponent.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    // getClass() throws NullPointerException if appModule is null; its result is
                    // not used.
                    appModule.getClass();
                    AppDatabase.Companion companion = AppDatabase.Companion;
                    AppDatabase appDatabase = AppDatabase.INSTANCE;
                    if (appDatabase == null) {
                        synchronized (companion) {
                            // The database is built from the application context, not from the
                            // context passed in.
                            Context applicationContext = context.getApplicationContext();
                            Preconditions.checkNotNull(applicationContext, "context.applicationContext");
                            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "PREGNANCY_TRACKER");
                            // When the schema version changes with no migration given, Room drops
                            // and recreates the tables, losing their stored rows.
                            builder.fallbackToDestructiveMigration();
                            appDatabase = builder.build();
                            // Storing the instance in the static field lets later calls reuse this
                            // database instead of building another.
                            AppDatabase.INSTANCE = appDatabase;
                        }
                    }
                    return (T) appDatabase;
                }

                case 2: { // app.pregnancy.helpers.JsonHelper
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    // JsonHelper needs the cached preferences and database, so asking for it can
                    // trigger creation of both.
                    return (T) new JsonHelper(
                            context,
                            applicationComponent.preferencesProvider.get(),
                            applicationComponent.databaseProvider.get());
                }

                case 3: { // app.pregnancy.helpers.AppPreferences
                    Object obj = AppPreferences.sharedPrefs;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    // A new AppPreferences is built only once, because this provider is wrapped in
                    // DoubleCheck.
                    return (T) new AppPreferences(context);
                }

                case 4: // app.pregnancy.helpers.AppRepository
                    return (T) new AppRepository(applicationComponent.databaseProvider.get());

                case 5: { // app.pregnancy.helpers.NetworkHelper
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new NetworkHelper(context);
                }

                case 6: { // app.pregnancy.helpers.ContextHolder
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new ContextHolder(context);
                }

                default:
                    throw new AssertionError(providerId);
            }
        }

    }
}
