package app.onboarding;

import com.babymon.pregnancy.tracker.apps.R;
import com.example.android.pregnacytracker.custom.timePicker.NumberPicker;
/* Left out: Firebase Remote Config's internals (not served), for the Continuation branch below.
import android.util.Log;

import abt.AbTesting;
import abt.AbtException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configcache.ConfigCacheClient;
import configcache.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.RemoteConfig;
*/

import kotlin.jvm.internal.Intrinsics;

// One class serving several callbacks; the captured object decides which one is used.
public final class DayFormatterContinuation implements NumberPicker.Formatter {
    /**
     * The callback that is called decides the type: NumberPicker or RemoteConfig; any other type
     * makes the cast throw.
     */
    public final Object target;

    public DayFormatterContinuation(Object obj) {
        this.target = obj;
    }

    @Override
    public final String format(int day) {
        NumberPicker numberPicker = (NumberPicker) this.target;
        Intrinsics.checkNotNullParameter(numberPicker, "$this_apply");
        return numberPicker.getResources().getString(R.string.n_day, new Object[]{Integer.valueOf(day)});
    }

    /**
     * Returns true whenever the activate task succeeded, even when the result is null or the
     * experiments fail to update; a failed task gives false.
     */
    /* Left out: Firebase Remote Config's internals (not served).
    @Override
    public final Object then(Task task) {
        RemoteConfig remoteConfig = (RemoteConfig) this.target;
        boolean activated;
        if (task.isSuccessful()) {
            ConfigCacheClient fetchedCache = remoteConfig.fetchedConfigsCache;
            // The cached fetched container is reset under the cache's own lock; the stored file is
            // then cleared.
            synchronized (fetchedCache) {
                fetchedCache.cachedContainerTask = Tasks.forResult(null);
            }
            fetchedCache.storageClient.clear();
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
                AbTesting abTesting = remoteConfig.abTesting;
                if (abTesting != null) {
                    try {
                        // An experiment parse or update error is only logged; the activation still
                        // counts as successful.
                        abTesting.replaceAllExperiments(RemoteConfig.toExperimentInfoMaps(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }
    */
}
