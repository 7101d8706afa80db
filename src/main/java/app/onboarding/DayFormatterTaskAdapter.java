package app.onboarding;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;
/* Left out: datatransport's and Firebase Remote Config's internals (not served), for the two branches below.
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configcache.ConfigContainer;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
*/

import kotlin.jvm.internal.Intrinsics;

/* Left out: datatransport's and Firebase Remote Config's internals (not served).
import scheduling.SchedulingInitializer;

import synchronization.SynchronizationGuard;

import transport.TransportContext;
*/

// One class serving several callbacks; the captured object decides which one is used.
public final class DayFormatterTaskAdapter implements NumberPicker.Formatter {
    /**
     * The callback that is called decides the type: NumberPicker, SchedulingInitializer or
     * RemoteConfig; any other type makes the cast throw.
     */
    public final Object target;

    public DayFormatterTaskAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final String format(int day) {
        NumberPicker numberPicker = (NumberPicker) this.target;
        Intrinsics.checkNotNullParameter(numberPicker, "$this_apply");
        // Used when the picker is a day picker; 5 is shown as the n_day string with 5 filled in.
        return numberPicker.getResources().getString(R.string.n_day, new Object[]{Integer.valueOf(day)});
    }

    /* Left out: datatransport's and Firebase Remote Config's internals (not served).
    @Override
    public final Object execute() {
        SchedulingInitializer initializer = (SchedulingInitializer) this.target;
        for (TransportContext transportContext : initializer.eventStore.loadContexts()) {
            // Every stored transport context gets rescheduled with attempt number 1.
            initializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    @Override
    public final Task then(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) this.target;
        Void unused = (Void) obj;
        Task<ConfigContainer> fetchedTask = remoteConfig.fetchedConfigsCache.get();
        Task<ConfigContainer> activatedTask = remoteConfig.activatedConfigsCache.get();
        // whenAllComplete waits for both caches even if one fails, so ActivateContinuation sees
        // both results and checks each itself.
        Task allCompleteTask = Tasks.whenAllComplete(fetchedTask, activatedTask);
        ActivateContinuation continuation = new ActivateContinuation(remoteConfig, fetchedTask, activatedTask);
        return allCompleteTask.continueWithTask(remoteConfig.executor, continuation);
    }
    */
}
