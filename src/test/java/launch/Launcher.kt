/*
 * main runs this class through JUnitCore, so Robolectric sets up the app before start runs and the
 * exit status reports the result. start resolves the launch intent and hands it to open, which
 * builds the activity and advances the main looper by the launch.seconds wait; activities started
 * in turn are opened the same way. texts then collects the visible texts of the last one, whose
 * decor view is drawn to a bitmap.
 */
package launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app in its host, Robolectric, as Android does: the Application from the merged manifest,
 * then the activity that the manifest names as MAIN/LAUNCHER. It prints the texts on screen and draws
 * the window to a PNG (`-Dlaunch.output`, target/screenshot.png by default). Not a test: run it with
 * `mvn -B -Plaunch test-compile exec:exec@launch`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launcher {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // -Dlaunch.returning=true: a returning user, whose first launch is stored as done.
        if (java.lang.Boolean.getBoolean("launch.returning")) context.getSharedPreferences("PREGNANCY_TRACKER", 0)
            .edit().putBoolean("FIRST_TIME_LAUNCHED", false).commit()
        // getLaunchIntentForPackage gives null when no activity is MAIN/LAUNCHER, and the !! then
        // fails the run.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        println("Application: ${context.javaClass.name}; launcher: ${intent.component!!.className}")
        var activity = open(intent)
        // An activity that the one on screen starts is opened in turn, as Android would.
        for (hop in 0 until 3) activity = shadowOf(activity).nextStartedActivity?.let { open(it) } ?: break
        // The loop above stops after three further activities, or as soon as none was started.
        println("On screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        // createBitmap rejects a zero size, so an unmeasured 0×0 window still yields a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("launch.output", "target/screenshot.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window drawn to ${out.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): android.app.Activity {
        val cls = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // With the default of 3 this is 30 steps of 100 ms, running delayed posts as they fall
        // due; zero or less idles not at all.
        repeat(waitSeconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return activity
    }

    /**
     * A view that is not VISIBLE hides its whole subtree; TextView subclasses such as Button count
     * as text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val waitSeconds = Integer.getInteger("launch.seconds", 3)

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
