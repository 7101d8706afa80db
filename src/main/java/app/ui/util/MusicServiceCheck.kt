/*
 * Reports whether a service is listed as running whose class name equals MusicService's fully
 * qualified name. Since API 26 getRunningServices returns only the calling app's own services,
 * which covers this check.
 */
package app.ui.util

import android.app.ActivityManager
import android.content.Context
import com.example.android.pregnacytracker.service.MusicService

fun isMusicServiceRunning(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE asks for every running service, so no match is lost to a cap.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if ((MusicService::class.java).getName() == service.service.className) {
            return true
        }
    }
    return false
}
