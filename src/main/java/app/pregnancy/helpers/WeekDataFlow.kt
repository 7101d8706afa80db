/*
 * Parses fetus.json with a Moshi adapter built for one week, then pairs the parsed week with its
 * database row. If the row exists, the parsed data is attached to it before it is emitted.
 * Otherwise a new row is inserted and emitted. The collector gets nothing if the asset is missing
 * or parses to null.
 */
package app.pregnancy.helpers

import app.data.PregnancyWeekEntity
import app.repository.FlowJob
import app.ui.util.readAssetText
import com.example.android.pregnacytracker.data.model.json.PregnancyWeek
import com.example.android.pregnacytracker.data.moshiadapter.FetusMoshiAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun JsonHelper.weekDataFlow(collector: FlowCollector<PregnancyWeekEntity>, week: Int){
    readAssetText(context, "fetus.json")?.let { json ->
        val moshiBuildder = Moshi.Builder()
        // This adapter gets the preference helper and the requested week, so parsing depends on
        // both.
        val delegate = FetusMoshiAdapter(preferenceHelper, week)
        // Registers the @ToJson / @FromJson methods declared on the adapter
        moshiBuildder.add(delegate)
        moshiBuildder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuildder.build()
        var postData = moshi.adapter(PregnancyWeek::class.java)
            .fromJson(json)
        postData?.let {
            val appDatabase = appDatabase
            // The lookup key is the parsed week, not the week argument.
            appDatabase.postDao().getReminder(postData.week)?.let {
                // This changes only the fetched object; no DAO update is called here.
                it.pregnancyWeek = postData
                collector.emit(it)
            } ?: run {
                val babyData = PregnancyWeekEntity(postData.week, pregnancyWeek = postData)
                // The insert finishes before the emit, so collectors receive a row that is already
                // stored.
                appDatabase.postDao().insertReminders(babyData)
                collector.emit(babyData)
            }
        }
    }
}

/**
 * Binds a fixed week so the parse can run as a FlowJob.
 */
class WeekDataFlow(val jsonHelper: JsonHelper, val week: Int) : FlowJob<PregnancyWeekEntity> {
    override suspend fun invoke(collector: FlowCollector<PregnancyWeekEntity>) = jsonHelper.weekDataFlow(collector, week)
}
