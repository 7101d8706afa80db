/*
 * Runs the camera step once permission is granted: it reserves a MediaStore image entry, stores
 * its URI on the fragment and starts capture into that entry. A denial does nothing.
 */
package app.home

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore

class CameraCaptureCallback(
    private val fragment: DiaryAddFragment
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "New Picture")
                put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
            }

            // photoUri is set before launch because the fragment's camera result handler reads it
            // back. It is null if the activity is gone or the insert returns null.
            fragment.photoUri = fragment.activity?.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )

            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, fragment.photoUri)
                fragment.cameraLauncher.launch(this)
            }
        }
    }
}
