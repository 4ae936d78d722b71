/*
 * Drives the app's start path under Robolectric and checks each hand-off by asserting on the
 * activity each screen starts and whether it finishes. Guide pages load from a real local
 * MusicServer, which a test starts through AppHost and the @After hook stops. The guide's network
 * answers arrive off the main thread, so checks on them go through waitUntil, which polls while
 * idling the main looper.
 */
package com.lanrovex.music

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.intlscapp.hjmusic.R
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.splash.GuideActivity
import com.lanrovex.music.page.splash.SplashActivity
import java.time.Duration
import musicserver.MusicServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The start as a user meets it: launcher, splash countdown, the guide pages from the server. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    /**
     * Null until a test starts the server; the scheme test and the first half of the retry test
     * run without one.
     */
    private var server: MusicServer? = null

    @After
    fun stopServer() {
        // The test that never starts a server leaves this null, so the call is skipped.
        server?.stop()
    }

    @Test
    fun launcherLeadsThroughTheSplashAndBothGuidePagesToTheMainScreen() {
        server = AppHost.startServer(app)
        val guide = openGuide()
        // The pager's adapter fills only after the guide-pages answer arrives, so the test polls
        // for the two pages instead of asserting at once.
        waitUntil { guide.findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount == 2 }
        val pager = guide.findViewById<ViewPager2>(R.id.view_pager)
        val next = guide.findViewById<TextView>(R.id.btn_next)
        assertEquals(app.getString(R.string.next_step), next.text.toString())
        next.performClick()
        // Runs the main-looper work queued by the click before the pager position is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals(app.getString(R.string.start_music), next.text.toString())
        next.performClick()
        // On the last page the same button starts MainActivity and finishes the guide.
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun guideShowsItsErrorWithRetryWhenTheServerIsDownAndRetryLoadsThePages() {
        val guide = openGuide()
        // With no server listening, the load fails and the guide shows its retry view; the server
        // starts only after that.
        waitUntil { guide.findViewById<View>(R.id.empty_retry)?.isShown == true }
        server = AppHost.startServer(app)
        guide.findViewById<View>(R.id.empty_retry).performClick()
        waitUntil { guide.findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount == 2 }
    }

    /** Starts the launcher activity and lets its countdown run out; returns the guide it opens. */
    private fun openGuide(): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // A back press during the countdown or on the guide must not close the screen, as the
        // isFinishing checks confirm.
        splash.onBackPressedDispatcher.onBackPressed()
        assertFalse(splash.isFinishing)
        // Moves the looper's clock four seconds ahead so the countdown can run out without a real
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val guide = Robolectric.buildActivity(GuideActivity::class.java, next).setup().get()
        guide.onBackPressedDispatcher.onBackPressed()
        assertFalse(guide.isFinishing)
        return guide
    }

    @Test
    fun aSchemeExtraMakesTheSplashOpenThatLink() {
        val link = "hjmusic://open/musicplay?playlistId=3"
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("scheme", link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The link opens during setup, with no idling, so the countdown is not needed here.
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        assertTrue(splash.isFinishing)
    }

    /** Lets the main looper run while network answers arrive, until condition holds (at most 10 s). */
    private fun waitUntil(condition: () -> Boolean) {
        // Real clock time, since network answers come from other threads that the looper clock
        // does not drive.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
