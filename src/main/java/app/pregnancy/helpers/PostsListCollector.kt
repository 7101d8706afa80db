/*
 * Builds one list of post content: it reads the stored post rows, loads the JSON file picked by
 * each row's type and week number, and emits the whole list once through the given collector. The
 * database and the JSON loading both go through the same jsonHelper.
 */
package app.pregnancy.helpers

import com.example.android.pregnacytracker.data.model.Posts
import com.example.android.pregnacytracker.data.model.json.BabyJS
import com.example.android.pregnacytracker.data.model.json.FoodJS
import com.example.android.pregnacytracker.data.model.json.MomJS
import app.repository.FlowJob
import kotlinx.coroutines.flow.FlowCollector

class PostsListCollector(
    private val jsonHelper: JsonHelper
) : FlowJob<List<Posts>> {

    // Loads the JSON content of every stored post and emits them as one list
    override suspend fun invoke(flowCollector: FlowCollector<List<Posts>>) {

        // Results from all rows build up here, so the collector gets a single emission only after
        // every row has been handled.
        val list = ArrayList<Posts>()
        val postList = jsonHelper.appDatabase.noteDao().getAllPosts()
        for (item in postList) {
            // The type picks both the file-name prefix and the class the JSON is read into; any
            // other type adds nothing to the list.
            when (item.type) {

                Posts.PostType.MOM -> {
                    val obj = jsonHelper.fromJson(
                        JsonHelper.buildFileName(jsonHelper, "mom", item.weekNumber),
                        MomJS::class.java
                    )
                    // collect suspends until the loaded flow completes, so items keep the order of
                    // postList.
                    obj.collect {
                        list.add(it)
                    }
                }

                Posts.PostType.FOOD -> {
                    val obj = jsonHelper.fromJson(
                        JsonHelper.buildFileName(jsonHelper, "food", item.weekNumber),
                        FoodJS::class.java
                    )
                    obj.collect {
                        list.add(it)
                    }
                }

                Posts.PostType.BABY -> {
                    val obj = jsonHelper.fromJson(
                        JsonHelper.buildFileName(jsonHelper, "baby", item.weekNumber),
                        BabyJS::class.java
                    )
                    obj.collect {
                        list.add(it)
                    }
                }

                else -> {
                }
            }
        }
        // Emitted even when no rows matched, giving an empty list.
        flowCollector.emit(list)
    }
}
