/*
 * Takes the posts just loaded for each category and copies in the saved flag already stored in the
 * database. It also stamps each post with its category name, publishes the list as a success, and
 * then writes every post back as a tag.
 */
package app.repository

import app.content.CategoryPosts
import app.content.Post
import kotlinx.coroutines.flow.FlowCollector

class CategoryPostsCollector(val repository: KegelRepository) : FlowCollector<List<CategoryPosts>> {
    override suspend fun emit(value: List<CategoryPosts>) {
        val db = repository.databaseHelper
        val postMetaList = ArrayList<Post>()
        value.forEach { categoryPosts ->
            categoryPosts.listPosts.forEach {
                // This lookup runs before insertTags, so the stored flag survives the write. When
                // no tag is stored, the post counts as not saved.
                val saved = db.pregnancyDao.getTag(it.fileName, it.folder)?.isSaved ?: false
                // The posts are changed in place, so the list published below already carries
                // these flags.
                it.isSaved = saved
                it.category = categoryPosts.name
                postMetaList.add(it)
            }
        }
        db.categoryPostsFlow.postSuccess(value)
        db.pregnancyDao.insertTags(postMetaList)
    }
}
