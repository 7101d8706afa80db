package app.pregnancy.helpers

import com.example.android.pregnacytracker.data.model.json.PregnancyWeek
import com.example.android.pregnacytracker.data.moshiadapter.FetusMoshiAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing when the asset can't be read or parses to null. An existing row gets the freshly
 * parsed week but is not saved again; only a new row is inserted.
 */
suspend fun JsonHelper.weekDataFlow(collector: FlowCollector<BabyData>, week: Int){
    ScreenUtils.readAssetText(context, "fetus.json")?.let { json ->
        val moshiBuildder = Moshi.Builder()
        val delegate = FetusMoshiAdapter(preferenceHelper, week)
        // Registers the @ToJson / @FromJson methods declared on the adapter
        moshiBuildder.add(delegate)
        // Added after the delegate so that its @FromJson methods take precedence over the
        // reflective factory.
        moshiBuildder.add(KotlinJsonAdapterFactory())
        val moshi = moshiBuildder.build()
        var postData = moshi.adapter(PregnancyWeek::class.java)
            .fromJson(json)
        postData?.let {
            val appDatabase = appDatabase
            appDatabase.postDao.getBabyData(postData.week)?.let {
                it.week = postData
                collector.emit(it)
            } ?: run {
                val babyData = BabyData(postData.week, week = postData)
                appDatabase.postDao.insertBabyData(babyData)
                collector.emit(babyData)
            }
        }
    }
}
