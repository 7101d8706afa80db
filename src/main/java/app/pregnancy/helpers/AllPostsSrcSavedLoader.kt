/*
 * Emits, once per collection, the list that pregnancyDao.getAllTags returns, used here as the
 * saved posts.
 */
package app.pregnancy.helpers

import app.content.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//getAllPostsSrcSaved
fun AppRepository.getAllPostsSrcSaved(): Flow<ArrayList<Post>> {
    return flow {
         val all = pregnancyDao.getAllTags()

        emit(all)
    }
}
