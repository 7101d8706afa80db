package app.pregnancy.helpers

import app.health.Song
import com.example.android.pregnacytracker.ui.activities.MusicPlayingActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

@Throws(IOException::class)
fun copyMusicToInternal(data: Song, activity: MusicPlayingActivity) {
    // Only the last path part of the url is used: "a/b/song.mp3" opens music/song.mp3.
    val fileName = File(data.url).name
    // An asset that can't be opened throws here, before the try, so the IOException reaches the
    // caller.
    val inputStream: InputStream = activity.assets.open("music/$fileName")
    val outputStream: FileOutputStream = data.getFileInternal(activity).outputStream()

    try {
        inputStream.copyTo(outputStream, 1024)
        inputStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        outputStream.flush()
        outputStream.close()
    }
}
