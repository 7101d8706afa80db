package app.pregnancy.helpers

import android.content.Context
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.ui.customView.NotifyView
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<NotifyView.NotifyType, String>>.emitNotifyState(
    repository: AppRepository,
    context: Context
) {
    // Only the first two items are used; getOrNull gives null when the list is shorter.
    val items = repository.measurementDao.getItemsBefore(System.currentTimeMillis())
    val item = items.getOrNull(0)
    val prev = items.getOrNull(1)
    var type = NotifyView.NotifyType.CONGRATULATION
    val titleContent: String

    // With two items, the view hides unless the newest is from today, and warns when machineCount
    // moved by more than 10.
    if (item != null && prev != null) {
        if (isToday(Date(item.timeTmp))) {
            if (abs(item.machineCount - prev.machineCount).toInt() > 10) {
                type = NotifyView.NotifyType.ATTENTION
                titleContent = context.getString(R.string.attention_mom_content)
            } else {
                titleContent = context.getString(R.string.congratulations_mom_content)
            }
        } else {
            type = NotifyView.NotifyType.HIDE
            titleContent = ""
        }
    } else if (item != null) {
        titleContent = context.getString(R.string.congratulations_mom_content)
    } else {
        titleContent = ""
        type = NotifyView.NotifyType.HIDE
    }

    emit(type to titleContent)
}
