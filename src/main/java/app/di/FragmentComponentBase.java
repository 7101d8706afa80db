package app.di;

import app.home.ActionCallback;
import app.home.AdsSetup;
import app.home.AlarmsSetup;
import app.home.DialogsSetup;
import app.home.InjectionCallback;
import app.home.LayoutsSetup;
import app.home.ResultCallback;
import app.home.MediaSetup;
import app.home.NotificationsSetup;
import app.home.PreferencesSetup;
import app.home.ServicesSetup;
import app.home.TimerCallback;
import app.home.TimersSetup;
import app.home.WorkersSetup;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/* Left out until their fragments are built:
import app.home.PostDetailFragment2Injector;
import app.home.PostDetailFragmentInjector;
import app.onboarding.FragmentInjector;
import app.onboarding.LegacyFragmentInjector;
*/

/**
 * This fragment component base aggregates every fragment-level setup hook, callback and injector
 * interface, so one implementation has to satisfy them all. Adding an interface here means
 * ActivityComponentImpl's sibling FragmentComponentImpl must implement its methods.
 */
public abstract class FragmentComponentBase
        implements MediaSetup,
        PreferencesSetup,
        ActionCallback,
        DialogsSetup,
        WorkersSetup,
        AlarmsSetup,
        TimersSetup,
        TimerCallback,
        AdsSetup,
        LayoutsSetup,
        NotificationsSetup,
        ServicesSetup,
        InjectionCallback,
        ResultCallback,
        /* Left out until their fragments are built:
        PostDetailFragmentInjector,
        PostDetailFragment2Injector,
        FragmentInjector,
        LegacyFragmentInjector,
        */
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent {
}
