/*
 * Builds a no-argument action that shows a PostDetailFragment, passing the formatted type name and
 * the given parcelable as its arguments.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity

fun OpenDialogFragmentAction(
    type: Int,
    data: Parcelable?,
    activity: FragmentActivity
) = {
    val dialog = PostDetailFragment()
    val bundle = Bundle()
    bundle.putString("EXTRA_TYPE", HtmlFormatter.nameOf(type))
    bundle.putParcelable("EXTRA_DATA", data)
    dialog.arguments = bundle
    dialog.show(activity.supportFragmentManager, null)
    Unit
}
