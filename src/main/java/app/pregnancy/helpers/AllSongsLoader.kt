/*
 * Reads songs.json from assets and parses it with Gson into content songs. It makes sure a Music
 * folder exists under filesDir, then emits the songs as health Song objects.
 */
package app.pregnancy.helpers

import app.content.Song as ContentSong
import app.health.Song
import app.ui.util.readAssetText
import com.google.gson.GsonBuilder
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//getAllSongs
fun JsonHelper.getAllSongs(): Flow<List<Song>> {
    return flow{
        val srcReading = readAssetText(context,"songs.json")
        val baseSongs: Array<ContentSong> = GsonBuilder().create().fromJson(srcReading, Array<ContentSong>::class.java)

        // Make sure the music directory exists
        val musicDirectoryPath = File(context.filesDir,"Music")
        if(!musicDirectoryPath.exists()){
            musicDirectoryPath.mkdirs()
        }

        // time is multiplied as a Long, so 30 becomes 30000 without any Int overflow.
        val lstSongs = baseSongs.map { song ->
            Song(song.name, song.time * 1000L,song.url)
        }
        emit(lstSongs)
    }
}
