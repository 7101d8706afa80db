/*
 * Routes a tapped calendar note by its type. Every branch first switches the calendar fragment's
 * tab and then opens the matching content. Diary, to-do and other notes go through
 * AdsManager.showInterstitial with an action object, while drink-water notes open a post directly.
 */
package app.home

import app.health.Note
import app.health.NoteType
import ads.AdsManager

/**
 * Implements the function type (Note) -> Unit, so an instance can be passed wherever a note
 * callback is expected.
 */
class NoteClickHandler(private val fragment: CalendarFragment) : (Note) -> Unit {
    override fun invoke(note: Note) {
        when (note.noteType) {
            NoteType.DIARY -> {
                fragment.navigateToTab("SEE_DIARY")
                val activity = fragment.activity ?: return
                // Stops once the activity's fragment manager has saved its state; the tab switch
                // above has already happened by then.
                if (activity.supportFragmentManager.isStateSaved) return
                val data = NoteDialogOpener(note, activity)
                AdsManager.showInterstitial(activity, fragment.tabName, data)
            }
            NoteType.THING_TO_DO -> {
                fragment.navigateToTab("SEE_THING_TO_DO")
                val activity = fragment.activity ?: return
                if (activity.supportFragmentManager.isStateSaved) return
                val data = ShowPickerAction(activity)
                AdsManager.showInterstitial(activity, fragment.tabName, data)
            }
            NoteType.DRINK_WATER -> {
                fragment.navigateToTab("SEE_DRINK_WATER")
                PostDetailFragment.show(
                    fragment.activity,
                    4,
                    fragment.tabName
                )
            }
            else -> {
                fragment.navigateToTab("SEE_NOTE")
                // Unlike the diary and to-do branches, this branch does not check isStateSaved
                // before showing.
                val activity = fragment.activity ?: return
                val data = NoteDialogLauncher(note, activity)
                AdsManager.showInterstitial(activity, fragment.tabName, data)
            }
        }
    }
}
