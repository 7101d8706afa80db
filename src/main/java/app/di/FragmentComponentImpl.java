package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.home.PostDetailFragment;

/* Left out until their fragments are built:
import app.home.PostDetailFragment2;
import app.onboarding.AddEventClickListener;
import app.onboarding.FragmentInjectable;
*/

public final class FragmentComponentImpl extends FragmentComponentBase {

    public final ApplicationComponentImpl applicationComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ApplicationComponentImpl applicationComponent,
                                 ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Fragments reuse the activity's factory set, so both see the same eleven view model names. A
     * new set is built on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * These setup hooks have no bindings to run, so their bodies stay empty; they exist only to
     * satisfy the aggregated interfaces.
     */
    @Override
    public void configureMedia() {
    }

    @Override
    public void configurePreferences() {
    }

    @Override
    public void configureDialogs() {
    }

    @Override
    public void configureWorkers() {
    }

    @Override
    public void configureAlarms() {
    }

    @Override
    public void configureTimers() {
    }

    @Override
    public void configureAds() {
    }

    @Override
    public void configureLayouts() {
    }

    @Override
    public void configureNotifications() {
    }

    @Override
    public void configureServices() {
    }

    @Override
    public void configureThemes() {
    }

    /* Left out until their fragments are built:
    @Override
    public void injectPostDetailFragment2(PostDetailFragment2 postDetailFragment2) {
        postDetailFragment2.prefHelper = applicationComponent.preferencesProvider.get();
    }

    @Override
    public void injectFragment(AddEventClickListener addEventClickListener) {
        addEventClickListener.preferences = applicationComponent.preferencesProvider.get();
    }

    @Override
    public void injectFragment(FragmentInjectable fragmentInjectable) {
        fragmentInjectable.preferences = applicationComponent.preferencesProvider.get();
    }
    */

    @Override
    public void onResult(PostDetailFragment postDetailFragment) {
        // This field receives the AppRepository singleton, not a database instance, whatever the
        // field name suggests.
        postDetailFragment.databaseHelper = applicationComponent.reminderProvider.get();
    }

    /**
     * The callbacks are empty and are kept only to meet the interface contract.
     */
    @Override
    public void onInjected() {
    }

    @Override
    public void onTick() {
    }

    @Override
    public void onAction() {
    }
}
