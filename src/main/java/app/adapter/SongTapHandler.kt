/*
 * Forwards a row tap to the adapter's onSongClick with its bound song.
 */
package app.adapter

import android.view.View
import app.health.Song

class SongTapHandler(private val songListener: SongAdapter, private val song: Song) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        // on song click
        songListener.onSongClick(song)
    }
}
