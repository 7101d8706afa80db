/*
 * Zero-argument callable that opens a PlaylistPlayingFragment as a dialog on the given activity's
 * fragment manager. The fragment gets an empty argument bundle and no tag.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity

internal class MusicDialogLauncher(activity: MusicPlayingActivity) : () -> Unit {

    private val activity: FragmentActivity = activity

    override fun invoke() {
        val playlistFragment = PlaylistPlayingFragment()
        playlistFragment.arguments = Bundle()
        val fm = activity.supportFragmentManager
        playlistFragment.show(fm, null)
    }
}
