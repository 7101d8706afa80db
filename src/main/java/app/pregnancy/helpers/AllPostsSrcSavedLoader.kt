package app.pregnancy.helpers

import com.example.android.pregnacytracker.data.model.Posts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//getAllPostsSrcSaved
fun DatabaseHelper.getAllPostsSrcSaved(): Flow<ArrayList<Posts>> {
    return flow {
         // The whole list is read once per collection and emitted as a single value.
         val all = pregnancyDao.getAll()

        emit(all)
    }
}
