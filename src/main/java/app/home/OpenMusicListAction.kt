/*
 * Logs a SEE_MUSIC_LIST event, then opens the music playlist screen for the fragment's tab.
 */
package app.home

class OpenMusicListAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("SEE_MUSIC_LIST")
        MusicPlaylistFragment.Launcher.show(fragment.activity, fragment.tabTag)
    }
}
