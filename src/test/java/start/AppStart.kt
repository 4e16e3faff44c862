/*
 * Follows the app from its launcher intent to the first activity that starts no other, building
 * each activity from the intent that started it. It then draws that activity's window into a PNG.
 * One StandInServer answers both configured base URLs for the whole run and is stopped at the end.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The app's start under Robolectric, not a test (surefire's default run leaves it out): the real
 * NiaClubApp, the manifest's launcher activity, the main looper run and each started activity
 * followed; prints the activity that shows and saves its window to target/screens/.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val url = "http://127.0.0.1:" + StandInServer.start(0)
        System.setProperty("backend.url", url)
        System.setProperty("zuper.url", url)
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // Each pass gives the new activity two seconds of looper time to start another one. The
        // loop stops at the first activity that starts none, and activity then holds it.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            intent = shadowOf(app).nextStartedActivity
        }
        val view = activity!!.window.decorView
        // Native graphics mode makes this draw real pixels. The view's size comes from the layout
        // that setup performed.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/" + activity.javaClass.simpleName + ".png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Showing: " + activity.javaClass.name + " (" + file + ")")
        StandInServer.stop()
    }
}
