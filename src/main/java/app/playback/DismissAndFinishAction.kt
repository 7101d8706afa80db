package app.playback

import app.dialog.DialogFragmentPicker

class DismissAndFinishAction(
    private val picker: DialogFragmentPicker,
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // The picker is dismissed before the activity finishes.
        picker.dismiss()
        activity.finish()
    }
}
