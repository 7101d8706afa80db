/*
 * Picks the notice mode and its text from the first two measurements before now and emits them as
 * one pair.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import android.content.Context
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.NotifyView
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<NotifyView.NotifyMode, String>>.emitNotifyState(
    repository: AppRepository,
    context: Context
) {
    // Starts as CONGRATULATION; HIDE is chosen when there is no measurement or when the first of
    // two measurements is not from today.
    val items = repository.measurementDao.getItemsBefore(System.currentTimeMillis())
    val item = items.getOrNull(0)
    val prev = items.getOrNull(1)
    var type = NotifyView.NotifyMode.CONGRATULATION
    val titleContent: String

    // With two items, only a measurement from today compares its machineCount with the previous
    // one.
    if (item != null && prev != null) {
        if (isToday(Date(item.timeTmp))) {
            // A gap above 10 raises ATTENTION: 25 against 12 is 13 and warns, while 20 against 10
            // is exactly 10 and congratulates.
            if (abs(item.machineCount - prev.machineCount).toInt() > 10) {
                type = NotifyView.NotifyMode.ATTENTION
                titleContent = context.getString(R.string.attention_mom_content)
            } else {
                titleContent = context.getString(R.string.congratulations_mom_content)
            }
        } else {
            type = NotifyView.NotifyMode.HIDE
            titleContent = ""
        }
    } else if (item != null) {
        titleContent = context.getString(R.string.congratulations_mom_content)
    } else {
        titleContent = ""
        type = NotifyView.NotifyMode.HIDE
    }

    emit(type to titleContent)
}

class NotifyStateLoader(val repository: AppRepository, val context: Context) : FlowJob<Pair<NotifyView.NotifyMode, String>> {
    override suspend fun invoke(collector: FlowCollector<Pair<NotifyView.NotifyMode, String>>) = collector.emitNotifyState(repository, context)
}
