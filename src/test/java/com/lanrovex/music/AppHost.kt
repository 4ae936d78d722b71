/*
 * Drives the app under Robolectric against a local music server. It starts the server, lets the
 * main looper run until network calls finish, logs in, walks view trees, reads shared text and
 * connects the app's services by hand. settle is the shared wait: signIn and tapHomeSong end with
 * it, and waitUntil repeats it. ServerRule puts startServer and deliverServices into each test's
 * setup and stops the server afterwards.
 */
package com.lanrovex.music

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.service.MediaPlayService
import com.lanrovex.music.logic.service.MusicCountDownService
import com.lanrovex.music.page.main.MainActivity
import musicserver.MusicServer
import com.google.gson.Gson
import java.time.Duration
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClient
import unnamed.CoroutineUtils
import unnamed.PrefValue

/** Plays the parts of the device that Robolectric leaves out, for the tests and the start command. */
object AppHost {
    /** Starts the music server replacement on the port of the app's music_server_url setting. */
    fun startServer(app: Application): MusicServer {
        // Connections kept from a server of an earlier test lead nowhere.
        ApiClient.client.connectionPool().evictAll()
        // The port is taken from the app's configured server URL, so the app's requests reach this
        // server without any other setting.
        return MusicServer.start(Uri.parse(app.getString(R.string.music_server_url)).port)
    }

    /**
     * Lets the main looper run, with time passing, while network answers arrive: at least 2 s of
     * looper time, then on until no request has been on its way for a while (10 s at most).
     */
    fun settle() {
        // quiet goes back to 0 whenever a call is running. For example, if rounds 1 to 12 are
        // busy, quiet reaches 3 only after round 15, and the loop ends there.
        val end = System.currentTimeMillis() + 10_000
        var rounds = 0
        var quiet = 0
        while ((rounds < 10 || quiet < 3) && System.currentTimeMillis() < end) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            rounds++
            quiet = if (ApiClient.client.dispatcher().runningCallsCount() > 0) 0 else quiet + 1
        }
    }

    /**
     * Logs a new user in on the server replacement with a Google id token the sign-in stand-in would
     * give, and keeps the session as the login page does (unnamed.LoginSuccessCallback).
     */
    fun logIn(name: String = "Test User") {
        // A random subject makes every call a new user on the server. name goes into the claims
        // unescaped, so it must not contain a quote.
        val claims = """{"aud":"music-app-client","sub":"${UUID.randomUUID()}","name":"$name"}"""
        // The claims, base64url-encoded without padding, form the middle of a dot-separated token
        // whose last part is empty.
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + "."
        // The call blocks the test thread until the server answers, and data is the logged-in
        // user.
        val user = runBlocking { ApiClient.service().login(1, token, "en", "UTC") }.data
        CoroutineUtils.blockingRun(PrefValue("user_info", Gson().toJson(user), null, 13))
        // uid!! throws at once if the server answered without a uid.
        CoroutineUtils.blockingRun(PrefValue("user_login_uid", user.uid!!, null, 13))
    }

    /**
     * The login page's Google button -> the sign-in stand-in (request 1001) -> its answer, by default
     * the one the stand-in gives, handed back to the login page.
     */
    fun signIn(login: Activity, answer: (Activity) -> Pair<Int, Intent?> = { shadowOf(it).resultCode to shadowOf(it).resultIntent }) {
        // The tap must start an activity for result with request code 1001, or the assertion
        // fails.
        login.findViewById<View>(R.id.btn_google_login).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(1001, request.requestCode)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(request.intent.component!!.className) as Class<Activity>
        val signIn = Robolectric.buildActivity(type, request.intent).setup().get()
        val (code, data) = answer(signIn)
        // The result code and data go back to the login page as if the started activity had
        // finished.
        shadowOf(login).receiveResult(request.intent, code, data)
        settle()
    }

    /** The page on top of the main screen's nav host. */
    fun page(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Every view under root, root included, that match accepts, in layout order. */
    fun views(root: View, match: (View) -> Boolean): List<View> =
        (if (match(root)) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), match) } } ?: emptyList())

    /** The texts of the text views under view, in layout order. */
    fun texts(view: View): List<String> = views(view) { it is TextView }.map { (it as TextView).text.toString() }

    /** The text offered by the share chooser that the activity started last. */
    fun sharedText(activity: Activity): String {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Fails unless the last started activity is a chooser that wraps an intent carrying text.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** Taps the Home row that shows this song's title, once the feed shows it. */
    fun tapHomeSong(main: MainActivity, title: String) {
        // After the wait, the same match runs again and the first matching row is tapped.
        waitUntil { views(main.binding.vpContainer) { it.id == R.id.view_root && title in texts(it) }.isNotEmpty() }
        views(main.binding.vpContainer) { it.id == R.id.view_root && title in texts(it) }.first().performClick()
        settle()
    }

    /** Settles until the condition holds (network answers may take a while); fails after 10 s. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The deadline is checked only between settles, and one settle can take up to 10 s, so
            // a failing wait may last about 20 s.
            check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
            settle()
        }
    }

    /** Robolectric creates no bound service: this creates the two MusicApp binds and connects them. */
    fun deliverServices(app: MusicApp) {
        connect(app, app.mediaPlayConnection, MediaPlayService::class.java)
        connect(app, app.countDownConnection, MusicCountDownService::class.java)
    }

    private fun connect(app: Application, connection: ServiceConnection, type: Class<out Service>) {
        val intent = Intent(app, type)
        // The service is created, its binder is taken from onBind, and that binder is handed to
        // the app's connection as if the system had bound it.
        val binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
        connection.onServiceConnected(ComponentName(app, type), binder)
    }
}

/**
 * Runs the music server replacement around each test; with services, MusicApp gets its bound
 * services first. A test may stop and start it again in between.
 */
class ServerRule(private val services: Boolean = true) : ExternalResource() {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    private var server: MusicServer? = null

    /** The server now running. */
    val running: MusicServer get() = server!!

    fun start() {
        server = AppHost.startServer(app)
    }

    fun stop() {
        server?.stop()
        server = null
    }

    override fun before() {
        start()
        if (services) AppHost.deliverServices(app)
    }

    override fun after() = stop()
}
