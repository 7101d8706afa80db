/*
 * Turns an optional cramp record into one notification mode and message and emits that pair once.
 * No record yields HIDE with no text. A moundTime above 60_000 gives ATTENTION. Otherwise,
 * distance decides between ATTENTION and CONGRATULATION.
 */
package app.repository

import app.health.AbdominalCramps as CrampRecord
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.NotifyView
import kotlinx.coroutines.flow.FlowCollector

class CrampsStateNotifyJob(val repository: KegelRepository, val momRecord: CrampRecord?) :
    FlowJob<Pair<NotifyView.NotifyMode, String>> {
    override suspend operator fun invoke(receiver: FlowCollector<Pair<NotifyView.NotifyMode, String>>) {
        val context = repository.preferenceHelper.context
        val momRecord = this.momRecord
        val notify: Pair<NotifyView.NotifyMode, String> = if (momRecord != null) {
            if (momRecord.moundTime <= 60_000) {
                // The range excludes its upper end. For example, moundTime 30_000 with distance
                // 59_999 gives ATTENTION, while a distance of 0 or 60_000 gives CONGRATULATION.
                if (momRecord.distance in 1L until 60_000L
                ) {
                    NotifyView.NotifyMode.ATTENTION to context.getString(R.string.attention_mom_content)
                } else {
                    NotifyView.NotifyMode.CONGRATULATION to context.getString(R.string.congratulations_mom_content)
                }
            } else {
                NotifyView.NotifyMode.ATTENTION to context.getString(R.string.attention_mom_content)
            }

        } else {
            NotifyView.NotifyMode.HIDE to ""
        }
        receiver.emit(notify)
    }

}
