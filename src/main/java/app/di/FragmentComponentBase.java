package app.di;

import app.component.ComponentMarker;
import app.home.ActionCallback;
import app.home.AdsSetup;
import app.home.AlarmsSetup;
import app.home.DialogsSetup;
import app.home.InjectionCallback;
import app.home.LayoutsSetup;
import app.home.MediaSetup;
import app.home.NotificationsSetup;
import app.home.PostDetailFragment2Injector;
import app.home.PostDetailFragmentInjector;
import app.home.PreferencesSetup;
import app.home.ResultCallback;
import app.home.ServicesSetup;
import app.home.TimerCallback;
import app.home.TimersSetup;
import app.home.WorkersSetup;
import app.lifecycle.ViewModelFactories;

import app.onboarding.FragmentInjector;
import app.onboarding.LegacyFragmentInjector;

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
        ResultCallback,
        AlarmsSetup,
        TimersSetup,
        TimerCallback,
        AdsSetup,
        LayoutsSetup,
        NotificationsSetup,
        ServicesSetup,
        PostDetailFragmentInjector,
        PostDetailFragment2Injector,
        InjectionCallback,
        FragmentInjector,
        LegacyFragmentInjector,
        ViewModelFactories.FragmentEntryPoint,
        ComponentMarker {
}
