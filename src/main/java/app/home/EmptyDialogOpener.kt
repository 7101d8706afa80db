/*
 * Invoking it shows a MusicPlaylistFragment with an empty argument Bundle through the activity's
 * fragment manager.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

internal class EmptyDialogOpener(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        MusicPlaylistFragment().apply { arguments = Bundle() }.show(activity.supportFragmentManager, null)
    }
}
