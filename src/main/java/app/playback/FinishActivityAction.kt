package app.playback

import app.ui.util.rateApp

class FinishActivityAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        // rateApp gets the activity while it is still alive, before finish.
        rateApp(activity)
        activity.finish()
    }
}
