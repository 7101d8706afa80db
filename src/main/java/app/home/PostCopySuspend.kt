/*
 * Copies the selected post's localized HTML asset into a cleared posts folder in internal storage
 * on the IO dispatcher, then posts a ShareFileRunnable to the UI thread. Only a detached fragment
 * yields null and skips sharing; with no selected post or a missing asset, copy still returns Unit
 * and sharing runs.
 */
package app.home

import app.pregnancy.helpers.AppPreferences
import androidx.activity.ShareFileRunnable
import logging.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostCopySuspend(private val fragment: PostDetailFragment2) {


    private class CopyAssetsToStorage(
        private val fragment: PostDetailFragment2
    ) {

        // Returns null when the fragment is no longer attached to a context
        fun copy(): Unit? {
            val context = fragment.context ?: return null

            fragment.selectedPost?.let { post ->
                val appPreferences = AppPreferences.getInstance(context)
                // A post whose fileName is intro is written as intro.html.
                val fileName = post.fileName  + ".html"
                val postsDir = File(context.filesDir, "posts")

                // Clear previously copied posts before writing the new one
                postsDir.walkTopDown().forEach { it.delete() }
                postsDir.mkdirs()

                val outputFile = File(postsDir, fileName)

                try {
                    val assetStream: InputStream =
                        context.assets.open(post.getHtmlPathAsset(appPreferences.getSelectedLanguage()))

                    // use closes both streams, even when copyTo throws.
                    assetStream.use { input ->
                        FileOutputStream(outputFile).use { output ->
                            input.copyTo(output, 1024)
                        }
                    }

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Logger.forest.logWarning("Unable to copy files from assets to internal storage")
                }
            }
            return Unit
        }
    }

    suspend fun invoke() {
        val result = withContext(Dispatchers.IO) {
            CopyAssetsToStorage(fragment).copy()
        }
        // Null means the fragment lost its context, so nothing is shared.
        result?.also {
            fragment.activity?.runOnUiThread(ShareFileRunnable(fragment, 2))
        }
    }
}
