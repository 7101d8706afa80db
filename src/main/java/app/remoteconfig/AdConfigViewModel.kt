/*
 * Keeps ad settings read from Firebase Remote Config for the rest of the app. Construction sets up
 * the shared Remote Config instance with a one-hour fetch interval and bundled XML defaults, then
 * starts a plain fetch. fetchAndApplyConfig does the fetch-and-activate and copies the values into
 * the public fields. Until that succeeds, the fields keep the built-in numbers below.
 */
package app.remoteconfig

import androidx.lifecycle.ViewModel
import com.applovin.impl.mediation.j_2
import com.babymon.pregnancy.tracker.apps.R
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.priberio.modell.Config
import com.priberio.modell.KeyConfig

class AdConfigViewModel : ViewModel() {

    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Fallback values kept until fetchAndApplyConfig succeeds; each one is then overwritten by the
     * matching remote long.
     */
    var fullDelayTime = 20000L
    var firstDelayTime = 10000L
    var openDelayTime = 10000L

    var unsupportedVersions: List<String> = ArrayList()

    /**
     * Appended on every successful fetch and never cleared, so repeated fetchAndApplyConfig calls
     * can hold several entries.
     */
    val adConfigs = ArrayList<Config>()

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Within one hour of a successful fetch, further fetches are served from the cached
            // values rather than the network.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig?.apply {
            setConfigSettingsAsync(configSettings)
        }
        remoteConfig?.let {
            it.setDefaultsAsync(R.xml.remote_config_defaults)
        }

        remoteConfig?.fetch()?.addOnCompleteListener(j_2())
    }

    fun fetchAndApplyConfig() {
        remoteConfig?.let {
            val localThat: FirebaseRemoteConfig = it
            val task: Task<Boolean>? = localThat.fetchAndActivate()
            // The Boolean reports whether new values were activated and is ignored, so cached or
            // default values are still copied on every success.
            task?.addOnSuccessListener { value: Boolean ->
                val config = remoteConfig?.getString("configAdmob")
                // Gson returns null for a null or empty string, so a missing key adds nothing;
                // malformed JSON throws inside this listener.
                Gson().fromJson(config, KeyConfig::class.java)?.let { it1 ->
                    it1.getConfig()?.let {
                        adConfigs.add(it)
                    }
                }

                val timeDelayFull = remoteConfig?.getLong("delay_full_time")
                // getLong gives 0 when a key has neither a remote nor a default value, so a delay
                // can become 0.
                timeDelayFull?.let {
                    fullDelayTime = it
                }
                val timeDelayFirst = remoteConfig?.getLong("delay_time_first")
                timeDelayFirst?.let {
                    firstDelayTime = it
                }
                val timeDelayOpen = remoteConfig?.getLong("delay_open_time")
                timeDelayOpen?.let {
                    openDelayTime = it
                }

                var unsupportedVerionJson = remoteConfig?.getString("unsupported_version")
                // An empty string keeps the previous list; otherwise the value must be a JSON
                // string array such as ["1.0","1.1"].
                if (unsupportedVerionJson != null && unsupportedVerionJson.isNotEmpty()) {
                    val unsupportedVersionsArray: Array<String> =
                        Gson().fromJson(unsupportedVerionJson, Array<String>::class.java)
                    unsupportedVersions = unsupportedVersionsArray.toList()
                }

                // Read, but not applied anywhere.
                var justTimeShowNow = remoteConfig?.getLong("time_show_now")
                justTimeShowNow?.let {
                    val timeShow = it
                }
            }
        }
    }
}
