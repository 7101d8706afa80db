/*
 * Wires the data layer for Robolectric tests: one Room database on the app's own file name, then
 * the preferences, the app repository, JsonHelper and KegelRepository built on it. Subclasses
 * share these instances, and they call io and waitFor so background work and main-looper posts
 * both run to completion before assertions.
 */
package app.data

import android.content.Context
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.pregnancy.helpers.AppPreferences
import app.pregnancy.helpers.AppRepository
import app.pregnancy.helpers.JsonHelper
import app.repository.KegelRepository
import com.example.android.pregnacytracker.data.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The data layer joined as app/di joins it, on the database file the app opens. */
abstract class DataLayerTestBase {
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The database is built on the named file rather than in memory. The destructive-migration
     * fallback makes a schema mismatch drop the tables instead of failing the build.
     */
    val db: AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "PREGNANCY_TRACKER")
        .fallbackToDestructiveMigration().build()
        .also { AppDatabase.INSTANCE = it } // the app's singleton outlives a test in a reused sandbox
    val prefs = AppPreferences(context)
    val appRepository = AppRepository(db)
    val jsonHelper = JsonHelper(context, prefs, db)
    val repository = KegelRepository(db, jsonHelper, appRepository, prefs)

    /** Runs [block] on IO as the app does, letting the main looper run meanwhile (flowOn(Main), postValue). */
    fun <T> io(block: suspend CoroutineScope.() -> T): T {
        // The block runs on the IO dispatcher, so the test thread is free to idle the main looper
        // while it waits. Once the job has completed, await returns its value at once, or rethrows
        // its failure.
        val job = CoroutineScope(Dispatchers.IO).async(block = block)
        waitFor { job.isCompleted }
        return runBlocking { job.await() }
    }

    fun waitFor(condition: () -> Boolean) {
        // Waiting gives up after 10 seconds without failing. The caller's next assert then reports
        // the unmet condition.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        // A final idle runs any work that was posted just as the condition became true, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
