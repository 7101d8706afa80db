/*
 * Back handler for the music player screen. It is enabled when constructed, and it always finishes
 * the activity. When that activity was the root of its task, it also starts MainActivity.
 */
package app.touch

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.example.android.pregnacytracker.ui.activities.MainActivity
import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity

class MusicPlaybackBackCallback(val activity: MusicPlayingActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
        // Only a task-root player relaunches MainActivity, in a new task with clear-top, so that
        // finishing the player does not leave the task empty.
        if (activity.isTaskRoot) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }
}
