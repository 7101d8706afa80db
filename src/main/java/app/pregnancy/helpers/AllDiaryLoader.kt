/*
 * Maps the diary notes observed from the weight DAO through toDisplayList, so every database
 * change emits a fresh display list.
 */
package app.pregnancy.helpers

import app.health.Note
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

//getAllDiary
fun AppRepository.getAllDiary(): Flow<List<Note>> {
    return weightDao.observeDiaryNotes()
        .map {
            it.toDisplayList()
        }
}
