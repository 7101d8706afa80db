// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config can't be had): no fetch ever
// succeeds, as offline, so the app keeps its own defaults; getString and getLong read as empty.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void> = Tasks.forResult(null)

    fun fetch(): Task<Void> = Tasks.forException(Exception("Remote Config is not available"))

    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(Exception("Remote Config is not available"))

    /**
     * Here and in getLong, the defaults given to setDefaultsAsync are ignored; Firebase returns
     * them when nothing was fetched.
     */
    fun getString(key: String): String = ""

    fun getLong(key: String): Long = 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
