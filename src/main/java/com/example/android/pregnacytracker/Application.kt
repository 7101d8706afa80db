/*
 * Once Hilt setup in super.onCreate() finishes, limits the app-open manager's activityNames to
 * OnBoardingActivity, if that manager exists.
 */
package com.example.android.pregnacytracker

import dagger.hilt.android.HiltAndroidApp

/**
 * Starting point to the application.
 */
@HiltAndroidApp
class Application : Hilt_Application() {

    override fun onCreate() {
        super.onCreate()
        appOpenManager?.apply {
            activityNames = setOf("OnBoardingActivity")
        }
    }

}
