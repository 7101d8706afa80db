/*
 * A callable action that starts MusicPlayingActivity from the given activity; DragTouchListener
 * passes it to showAd.
 */
package app.touch

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity

class OpenMusicActivityAction(activity: FragmentActivity) : () -> Unit {
    /**
     * Kept as a plain Activity, since only startActivity is used.
     */
    private val activity: Activity = activity

    override fun invoke() {
        activity.startActivity(Intent(activity, MusicPlayingActivity::class.java))
    }
}
