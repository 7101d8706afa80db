package app.playback

import dialogs.DialogFragmentPicker

class DismissAndFinishAction(
    private val picker: DialogFragmentPicker,
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // The picker is called with both flags false before the activity finishes.
        picker.j(false, false)
        activity.finish()
    }
}
