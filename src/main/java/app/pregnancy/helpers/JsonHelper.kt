/*
 * Loads localized JSON assets into model objects as flows. buildFileName and loadChecklist build
 * language-specific asset paths from the selected language code, and fromJson reads and parses an
 * asset with Moshi. Parsed BabyJS, MomJS and FoodJS objects get a title from string resources. A
 * failed read or parse shows a toast and emits nothing.
 */
package app.pregnancy.helpers

import android.content.Context
import com.babymon.pregnancy.tracker.apps.R
import com.example.android.pregnacytracker.data.database.AppDatabase
import com.example.android.pregnacytracker.data.model.json.BabyJS
import com.example.android.pregnacytracker.data.model.json.ChecklistJS
import com.example.android.pregnacytracker.data.model.json.FoodJS
import com.example.android.pregnacytracker.data.model.json.MomJS
import app.ui.util.readAssetText
import app.ui.util.setAppLanguage
import app.ui.util.showToast
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class JsonHelper (val context: Context, val preferenceHelper : AppPreferences, val appDatabase: AppDatabase){
    companion object{
        /**
         * Example: name baby, week 5 and code en give baby/en/baby_5_en.json.
         */
        fun buildFileName(jsonHelper: JsonHelper, name: String, week: Int) :String{
            val code = jsonHelper.preferenceHelper.getSelectedLanguage().code
            return "$name/$code/${name}_${week}_$code.json"
        }
    }
    //loadChecklist
    fun loadChecklist(dir: String): Flow<ChecklistJS>{
       val code = preferenceHelper.getSelectedLanguage().code
       // Example: dir first with code en gives checklist/en/checklist_first_en.json.
       val pathDir  =  "checklist/$code/checklist_${dir}_$code.json"
       return fromJson(pathDir, ChecklistJS::class.java)
    }

    fun <T : Any> fromJson(pathDir: String, clazz: Class<T>): Flow<T> {
       // flowOn(Dispatchers.Main) runs this whole block, including the asset read and the toasts,
       // on the main dispatcher.
       return flow {
           // The selected language is applied first so the getString titles below resolve in that
           // language.
           setAppLanguage(context, preferenceHelper.getSelectedLanguage());
           val jsonFormat  =  Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
               .adapter(clazz)
           val inputString = readAssetText(context,pathDir)
           if(inputString == null){
               showToast(context,"Cannot read file json:${pathDir}")
           }else{
               try {
                   val apps: T? = jsonFormat.fromJson(inputString)
                   if(apps != null){
                           if(apps is BabyJS){
                               // Weeks up to and including 12 get the embryo header, and later
                               // weeks get the fetal header.
                               if(apps.weekNumber <= 12){
                                   apps.title = context.getString(R.string.baby_header_embryo)
                               }else{
                                   apps.title = context.getString(R.string.baby_header_fetal)
                               }

                           }else if(apps is MomJS){
                               // MomJS also keeps the asset path it was loaded from.
                               apps.path =  pathDir
                               apps.title = context.getString(R.string.week_post_title,apps.weekNumber.toString())
                           }else if(apps is FoodJS){
                               apps.title = context.getString(R.string.week_post_title,apps.weekNumber.toString())
                           }
                       emit(apps)
                   }

               }catch (ex: Exception){
                   // Any parse exception only toasts the path, and the flow completes without a
                   // value.
                   showToast(context,pathDir)
               }
           }
       }.flowOn(Dispatchers.Main)
    }

}
