/*
 * Starts the server through AppHost, then opens the app's launcher activity and walks through up
 * to six screens. Each screen is built and resumed, given time to load, printed as a tree of its
 * visible named or text views, and saved as a PNG. The next screen is the intent the current one
 * started. If it started none, its btn_next view is clicked until one appears. settle runs after
 * every action, so main-looper work and network answers are handled before anything is read.
 */
package com.lanrovex.music

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (tools/start): starts the music server replacement and the app from its
 * launcher activity, follows each screen the app opens, prints what it shows and writes a
 * screenshot of it to target/screens/. Not a test: surefire's default patterns skip it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MusicApp>()
        // The server is stopped in the finally block, so a screen that throws does not leave it
        // running.
        val server = AppHost.startServer(app)
        try {
            AppHost.deliverServices(app)
            // If the package has no launcher activity this is null and the loop never runs.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var step = 1
            // The loop stops after six screens, or earlier when a screen starts nothing.
            while (intent != null && step <= 6) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                show(step, activity)
                // Takes the oldest intent the app has started that was not yet read, or null if
                // there is none.
                intent = shadowOf(app).nextStartedActivity
                // The guide moves on only when its button is pressed: press it until it opens the next screen.
                val next = activity.findViewById<View>(com.intlscapp.hjmusic.R.id.btn_next)
                // The loop ends when a screen is started, when the screen has no such button, or
                // when the activity finishes.
                while (intent == null && next != null && !activity.isFinishing) {
                    next.performClick()
                    settle()
                    intent = shadowOf(app).nextStartedActivity
                }
                step++
            }
        } finally {
            server.stop()
        }
    }

    /** Lets the main looper run, with time passing, while network answers arrive. */
    private fun settle() {
        // Each of the 20 rounds sleeps 50 ms of real time for background threads and then moves
        // the looper clock 500 ms. That is about 1 s real and 10 s of looper time in total.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun show(step: Int, activity: Activity) {
        val root = activity.window.decorView
        println("== screen $step: ${activity.javaClass.simpleName}")
        dump(root, "  ")
        // A view that has not been laid out has size 0, and createBitmap rejects a zero width or
        // height, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. Step 2, for example, writes
        // target/screens/2-<activity simple name>.png.
        val file = File("target/screens/$step-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }

    private fun dump(view: View, indent: String) {
        // A hidden view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        val name = try {
            // An id whose top byte is zero is not a resource id (for example one from
            // View.generateViewId), so no entry name is looked up for it. A failed lookup also
            // gives an empty name.
            if (view.id != View.NO_ID && view.id ushr 24 != 0) view.resources.getResourceEntryName(view.id) else ""
        } catch (e: Exception) {
            ""
        }
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // A view is printed only if it has a name or text, but its children are still visited, one
        // indent level deeper.
        if (name.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName} $name$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
