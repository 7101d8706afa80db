package app.pregnancy.helpers

import app.content.TrainingSession
import app.ui.util.ScreenUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger

//getKegelExerciseData
fun JsonHelper.getKegelExerciseData(level : Int): Flow<TrainingSession?> {
return  flow {
    Logger.forest.logInfo("kegel_exercises/level_$level.json")
    val pathDir = "kegel_exercises/level_$level.json"
    val inputString: String? = ScreenUtils.readAssetText(context, pathDir)
    // When the asset cannot be read, only a toast is shown and the flow completes with no value,
    // never null.
    if (inputString != null) {
        val jsonFormat = Gson()
        val sessionJS = jsonFormat.fromJson(inputString, TrainingSession::class.java)

        //Map allTime
        sessionJS.exercises.forEach {
            it.level = sessionJS.level;
            it.allTime = it.allTimeOfDay
        }

        emit(sessionJS)
    }else{
        ScreenUtils.showToast(context, "Cannot read file json:${pathDir}")
    }
}
}
