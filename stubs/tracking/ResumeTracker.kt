// Stand-in for the ads helper's resume tracker (app-open ads on resume): it shows nothing.
package tracking

import android.app.Activity

object ResumeTracker {
    fun onResumed(activity: Activity) {}
}
