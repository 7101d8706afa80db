/*
 * Loads a posts JSON asset chosen by the preference code and parses it with Gson into categories.
 * It merges the other categories' posts into the first category, then emits all the categories.
 */
package app.pregnancy.helpers

import app.content.CategoryPosts
import app.ui.util.readAssetText
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

suspend fun JsonHelper.tabPostDataSuspend(collector: FlowCollector<List<CategoryPosts>>){
    val jsonFileString: String? = readAssetText(
        context, "posts/${preferenceHelper.get().code}/posts_homepage.json")
    val homePostObject = Gson().fromJson(jsonFileString,
        Array<CategoryPosts>::class.java)
    // The copy shares category objects with the array, so addAll below grows the first category in
    // place.
    val listHomeCategories = mutableListOf(*homePostObject)
    homePostObject.forEach {
        // With categories A, B and C, the posts of B and C are appended to A, and A itself is
        // skipped by name.
        if(listHomeCategories.getOrNull(0)?.name != it.name) {
            listHomeCategories.getOrNull(0)?.listPosts?.addAll(it.listPosts)
        }
    }
    collector.emit(
        listHomeCategories
    )
}
