/*
 * Holds only a constant key, shared by the sender and the listener of that result.
 */
package app.home

/** The fragment-result key the note screen sends when a note is saved without a reminder. */
object NotesFragment {
    const val REQUEST_KEY = "NOTES_REQUEST_KEY"
}
