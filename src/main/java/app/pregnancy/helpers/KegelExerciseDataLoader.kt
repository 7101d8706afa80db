/*
 * Reads kegel_exercises/level_N.json with Gson into a TrainingSession. Each exercise receives the
 * session level and an allTime value from getAllTimeOfDay before the session is emitted. A missing
 * asset shows a toast and emits nothing. The loader class applies filterNotNull so its collectors
 * always receive a non-null TrainingSession.
 */
package app.pregnancy.helpers

import app.repository.FlowJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import app.content.TrainingSession
import app.ui.util.readAssetText
import app.ui.util.showToast
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger

//getKegelExerciseData
fun JsonHelper.getKegelExerciseData(level : Int): Flow<TrainingSession?> {
return  flow {
    Logger.forest.logInfo("kegel_exercises/level_$level.json")
    // Example: level 2 reads kegel_exercises/level_2.json.
    val pathDir = "kegel_exercises/level_$level.json"
    val inputString: String? = readAssetText(context, pathDir)
    if (inputString != null) {
        val jsonFormat = Gson()
        val sessionJS = jsonFormat.fromJson(inputString, TrainingSession::class.java)

        //Map allTime
        sessionJS.exercises.forEach {
            it.level = sessionJS.level;
            it.allTime = it.getAllTimeOfDay()
        }

        emit(sessionJS)
    }else{
        // Nothing is emitted here, so the loader's flow completes empty.
        showToast(context, "Cannot read file json:${pathDir}")
    }
}
}

class KegelExerciseDataLoader(val jsonHelper: JsonHelper, val level: Int) : FlowJob<TrainingSession> {
    override suspend fun invoke(collector: FlowCollector<TrainingSession>) =
        collector.emitAll(jsonHelper.getKegelExerciseData(level).filterNotNull())
}
