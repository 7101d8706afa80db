/*
 * Holds a song's url, display name, time and a mutable playing flag.
 */
package app.content

data class Song(
    var url: String,
    var name: String,
    var time: Int,
    var isPlaying: Boolean = false,
) {
    override fun toString(): String {
        return "SongJs(url=$url, name=$name, time=$time, isPlaying=$isPlaying)"
    }
}
