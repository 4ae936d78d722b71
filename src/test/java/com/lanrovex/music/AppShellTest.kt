/*
 * Drives the splash and main screens under Robolectric against the rule's server to check deep
 * links, the region-driven notice dialog, push-token registration, the events the server stores
 * and the banner slot of the playlists tab. Each test builds activities, calls settle so queued
 * loads finish, then reads views, player state and what the server recorded through
 * server.running. The default locale is captured when the test instance is made and restored after
 * every test, because one test switches regions to get a different config.
 */
package com.lanrovex.music

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.intlscapp.hjmusic.R
import com.lanrovex.music.AppHost.page
import com.lanrovex.music.AppHost.settle
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.splash.SplashActivity
import com.lanrovex.music.page.view.BottomNavigationView
import com.lanrovex.music.page.view.EmptyFragment
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.EventTracker
import unnamed.NoticeDialog

/** The main screen's shell: deep links, the config notice, the push token, event tracking, banner slots. */
@RunWith(AndroidJUnit4::class)
class AppShellTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    /**
     * Read before any test body runs, so restoreLocale always puts back the starting locale rather
     * than one a test set.
     */
    private val locale = Locale.getDefault()
    /**
     * Its running instance answers the app's requests and keeps what the app sent, which the tests
     * read back as the token and the events.
     */
    @get:Rule
    val server = ServerRule()

    @After
    fun restoreLocale() {
        // Locale.setDefault is global to the JVM, so a region left changed would reach later tests
        // in the same process.
        Locale.setDefault(locale)
    }

    /**
     * A VIEW intent on the app's own scheme and musicplay path, with the given query appended as
     * is, so a malformed id reaches the app unchanged.
     */
    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("hjmusic://open/musicplay?$query"))

    private fun openMain(intent: Intent? = null): ActivityController<MainActivity> {
        // setup runs create, start, resume and makes the activity visible; settle then lets the
        // work those steps started finish before anything is read.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller
    }


    /**
     * The splash does not play the link itself: the link rides in the launch intent's "scheme"
     * extra, and the splash's next started activity must resolve to MainActivity. Given that
     * forwarded intent, the main screen plays song 2 and expands the play sheet; a second link
     * sent to the running screen opens playlist 3's detail.
     */
    @Test
    fun aSongLinkFromTheSplashPlaysTheSongAndAPlaylistLinkOpensItsPageInTheRunningMainScreen() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("scheme", "hjmusic://open/musicplay?songId=2&songType=1")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val forwarded = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(forwarded, 0)!!.activityInfo.name)
        val controller = openMain(forwarded)
        val main = controller.get()
        assertEquals("Silver Morning", MusicApp.mediaPlayService!!.player.currentSong!!.title)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheet().state)

        // newIntent reaches the existing activity, so this checks that the running screen handles
        // the link, not a freshly built one.
        controller.newIntent(link("playlistId=3"))
        settle()
        val detail = page(main) as PlaylistDetailFragment
        assertEquals(3, detail.playlistId)
        assertEquals("New This Week", detail.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aLinkWithABadIdOpensNothing() {
        // A non-numeric playlist id leaves the page slot on EmptyFragment; an unknown song id
        // leaves the player without a song and the sheet container hidden.
        val main = openMain(link("playlistId=abc")).get()
        assertTrue(page(main) is EmptyFragment)
        val controller = openMain(link("songId=999&songType=1"))
        assertNull(MusicApp.mediaPlayService!!.player.currentSong)
        assertEquals(View.GONE, controller.get().binding.bottomFragmentContainer.visibility)
    }

    /**
     * Every NoticeDialog Robolectric recorded as shown during this test, including ones from
     * screens built earlier in it.
     */
    private fun notices() = ShadowDialog.getShownDialogs().filterIsInstance<NoticeDialog>()

    /**
     * The default region shows no notice, while en-IN gets a config whose notice names a package.
     * Back leaves the notice up; its update button dismisses it and opens the package's store
     * page, on the web first, then in the store app once that app's package is installed.
     */
    @Test
    fun aConfigThatAsksForItShowsTheNoticeWhoseButtonLeadsToTheStore() {
        openMain()
        assertTrue(notices().isEmpty())

        // Only screens built after this line ask for the config with the new region.
        Locale.setDefault(Locale("en", "IN"))
        val main = openMain().get()
        val notice = notices().single()
        assertTrue(notice.isShowing)
        assertEquals("Update available", notice.findViewById<TextView>(R.id.tv_notice_title).text.toString())
        assertEquals("A new version with offline lyrics is ready.", notice.findViewById<TextView>(R.id.tv_notice_desc).text.toString())
        assertEquals("com.example.music.lite", main.mainViewModel().appConfig!!.notice!!.`package`)
        // Back does not dismiss it, so the button is the only way out checked here.
        notice.onBackPressed()
        assertTrue(notice.isShowing)
        notice.findViewById<View>(R.id.tv_notice_update).performClick()
        assertFalse(notice.isShowing)
        val web = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.music.lite", web.dataString)

        // With the store app installed, the button opens the package's page there.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
        })
        // The earlier notice is still in the shown list, which is why last() is used to reach the
        // one this screen showed.
        val again = openMain().get()
        notices().last().findViewById<View>(R.id.tv_notice_update).performClick()
        val store = shadowOf(again).nextStartedActivity
        assertEquals("market://details?id=com.example.music.lite", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    @Test
    fun thePushTokenIsRegisteredWithTheServer() {
        openMain()
        // The token the server stored must equal the one the messaging library reports for this
        // device.
        assertEquals(FirebaseMessaging.getInstance().token.result, server.running.fcmToken(""))
    }

    /**
     * Launching the splash must send a splash_begin event whose fields come from the app's session
     * id, user uuid, the device model and the default locale, plus a page_show event; kwarg1 holds
     * the activity's simple name in both.
     */
    @Test
    fun theSplashStartIsStoredByTheServerWithTheFieldsTheAppFills() {
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        settle()
        val event = server.running.events().first { it.get("event").asString == "splash_begin" }
        assertEquals("SplashActivity", event.get("kwarg1").asString)
        assertEquals(EventTracker.sessionId, event.get("sessionId").asString)
        assertEquals(MusicApp.userUuid, event.get("uuid").asString)
        assertEquals(Build.MODEL, event.get("phoneModel").asString)
        assertEquals(Locale.getDefault().toString(), event.get("local").asString)
        // eventTime arrives as a string; it only has to parse as a positive number.
        assertTrue(event.get("eventTime").asString.toLong() > 0)
        assertTrue(server.running.events().any { it.get("event").asString == "page_show" && it.get("kwarg1").asString == "SplashActivity" })
    }

    /**
     * The Home tab requests no ad; opening tab 2 requests one and fills the slot with a single
     * placeholder child whose image and text are shown while the banner's adView is still null.
     */
    @Test
    fun aPageWithABannerSlotAsksForAnAdAndKeepsItsPlaceholder() {
        val controller = openMain()
        val main = controller.get()
        assertFalse(server.running.events().any { it.get("event").asString == "ad_request" })
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[2].performClick()
        settle()
        val playlists = main.fragments[2]
        val slot = playlists.requireView().findViewById<FrameLayout>(R.id.fl_ad_container)
        assertEquals(1, slot.childCount)
        assertTrue(slot.findViewById<View>(R.id.iv_ad_placeholder).isShown)
        assertTrue(slot.findViewById<View>(R.id.tv_ad_content).isShown)
        assertTrue(server.running.events().any { it.get("event").asString == "ad_request" })
        assertNull(playlists.bannerAd!!.adView)
        // Leaving the screen destroys the page with its banner.
        controller.pause().stop().destroy()
        // isAdded false shows the page left its fragment manager along with the destroyed
        // activity.
        assertFalse(playlists.isAdded)
    }
}
