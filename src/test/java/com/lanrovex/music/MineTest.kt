/*
 * Drives the Mine tab of the main screen under Robolectric, against the server that ServerRule
 * runs. Each test starts in openMine, which builds MainActivity, drains queued work with settle
 * and taps the fifth tab. Login happens in a second activity. openLogin pauses the main controller
 * before it builds LoginActivity from the captured intent, and the tests resume that controller
 * afterwards so the header can show the new session. Pages that rows push are read with
 * AppHost.page. They are popped with the back dispatcher or a page's own back button, and each
 * step is followed by settle so posted work is done before any assertion.
 */
package com.lanrovex.music

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.text.format.Formatter
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.intlscapp.hjmusic.R
import com.lanrovex.music.AppHost.settle
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.FeedbackFragment
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.mine.SettingFragment
import com.lanrovex.music.page.mine.UserMessageFragment
import com.lanrovex.music.page.playlist.RecentlyPlaySongDetailFragment
import com.lanrovex.music.page.view.BottomNavigationView
import com.lanrovex.music.page.view.EmptyFragment
import com.lanrovex.music.page.web.WebFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.UserSession

/** The Mine tab: login through the Google sign-in stand-in, the header, the menu pages, settings, feedback. */
@RunWith(AndroidJUnit4::class)
class MineTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    @get:Rule
    val server = ServerRule(services = false)
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun openMine() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the tab is tapped.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        settle()
        // Index 4 is the fifth tab, counting from zero.
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[4].performClick()
        settle()
    }

    /**
     * Every tap is followed by settle, so fragment transactions and posted work finish before the
     * caller asserts on the screen.
     */
    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        settle()
    }

    private fun page() = AppHost.page(main)

    /** The login page the Mine login row opens; the main screen pauses under it. */
    private fun openLogin(): ActivityController<LoginActivity> {
        click(R.id.layout_login)
        // nextStartedActivity returns the intent the row started and removes it from the record;
        // if nothing was started it is null and the !! below throws.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The main screen is paused while login is in front, so each test must resume the
        // controller itself before it checks the header.
        controller.pause()
        // The login activity is built from the very intent the row sent, so any extras it carried
        // reach LoginActivity.
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
    }

    /**
     * Signs in and returns to a resumed, settled main screen with the login page finished.
     */
    private fun logIn() {
        val login = openLogin().get()
        AppHost.signIn(login)
        assertTrue(login.isFinishing)
        controller.resume()
        settle()
    }

    private fun header() = main.findViewById<View>(R.id.user_header)

    @Test
    fun loginFromTheMineRowShowsTheUserCard() {
        assertEquals(View.VISIBLE, header().findViewById<View>(R.id.layout_login).visibility)
        val login = openLogin().get()
        assertEquals(app.getString(R.string.login), login.findViewById<TextView>(R.id.tv_title).text.toString())
        // The tip must be a Spanned holding exactly one ForegroundColorSpan; single() throws if
        // there are none or several.
        val tip = login.findViewById<TextView>(R.id.tv_login_tip).text as Spanned
        val span = tip.getSpans(0, tip.length, ForegroundColorSpan::class.java).single()
        // Only the coloured range is compared, so the colour has to cover exactly that word and
        // nothing around it.
        assertEquals("Google", tip.substring(tip.getSpanStart(span), tip.getSpanEnd(span)))

        AppHost.signIn(login)
        assertTrue(login.isFinishing)
        assertEquals(app.getString(R.string.login_success), ShadowToast.getTextOfLatestToast())
        // A new UserSession reports logged in, so the login is held outside the login activity and
        // outlives it.
        val session = UserSession()
        assertTrue(session.isLoggedIn())
        controller.resume()
        // The header changes only after resume and settle; checking it before the resume would
        // still find the login row.
        settle()
        assertEquals(View.GONE, header().findViewById<View>(R.id.layout_login).visibility)
        assertEquals(View.VISIBLE, header().findViewById<View>(R.id.layout_user).visibility)
        assertEquals(session.userInfo.nickname, header().findViewById<TextView>(R.id.tv_name).text.toString())
        // This guards the equality check above, which would pass trivially if both nicknames were
        // empty.
        assertTrue(session.userInfo.nickname!!.isNotEmpty())
    }

    @Test
    fun aCancelledSignInOrARefusedTokenLeavesTheUserLoggedOut() {
        val login = openLogin().get()
        // The lambda supplies the sign-in result as a result code and data intent; a cancel with
        // no data shows login_failed, and the page stays open for another try.
        AppHost.signIn(login) { Activity.RESULT_CANCELED to null }
        assertEquals(app.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        // The server refuses a token that was not made for this app: its reason is shown.
        AppHost.signIn(login) { Activity.RESULT_OK to android.content.Intent().putExtra("idToken", "e30.eyJzdWIiOiJ4In0.") }
        // Only the prefix is checked, because the server's reason follows it and the test does not
        // fix that text.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Login refused"))
        assertFalse(login.isFinishing)
        // Neither failed attempt left a stored session.
        assertFalse(UserSession().isLoggedIn())
    }

    @Test
    fun anActionThatNeedsAUserAsksToLogInAndOpensTheLoginPage() {
        val session = UserSession()
        // The dialog is shown on the main activity, so the LoginActivity it starts is recorded on
        // main's shadow.
        session.showLoginDialog(main)
        session.loginDialog.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        // Confirm both closes the dialog and starts the login page.
        assertFalse(session.loginDialog.isShowing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutFromSettingsShowsTheLoginRowAgain() {
        logIn()
        assertEquals(View.VISIBLE, header().findViewById<View>(R.id.layout_user).visibility)
        click(R.id.func_setting)
        assertTrue(page() is SettingFragment)
        // The logout button is visible only while a user is logged in.
        val logout = main.findViewById<View>(R.id.btn_logout)
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        // Logout hides its own button at once, before the user leaves Settings.
        assertEquals(View.GONE, logout.visibility)
        assertFalse(UserSession().isLoggedIn())
        // Popping Settings returns to the tab, where the page slot holds EmptyFragment and the
        // header has reloaded into the logged-out layout.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(page() is EmptyFragment)
        assertEquals(View.VISIBLE, header().findViewById<View>(R.id.layout_login).visibility)
        assertEquals(View.GONE, header().findViewById<View>(R.id.layout_user).visibility)
    }

    @Test
    fun menuAndSettingRowsOpenTheirPages() {
        // Each row is paired with the page class it must push; About and Privacy both push
        // WebFragment and are told apart later by URL.
        val rows = listOf(
            R.id.func_setting to SettingFragment::class.java,
            R.id.func_feedback to FeedbackFragment::class.java,
            R.id.func_about to WebFragment::class.java,
            R.id.func_privacy to WebFragment::class.java,
            R.id.func_log to RecentlyPlaySongDetailFragment::class.java,
        )
        for ((row, type) in rows) {
            click(row)
            // The comparison is on the exact class, so a subclass of the expected page would fail.
            assertEquals(type, page().javaClass)
            main.onBackPressedDispatcher.onBackPressed()
            settle()
            assertTrue(page() is EmptyFragment)
        }
        // The second half works inside Settings, and every row there must return to Settings
        // through the page's own iv_back.
        click(R.id.func_setting)
        click(R.id.layout_message)
        assertTrue(page() is UserMessageFragment)
        click(R.id.iv_back)
        assertTrue(page() is SettingFragment)
        for ((row, url) in listOf(R.id.layout_about to R.string.about_url, R.id.layout_policy to R.string.privacy_url)) {
            click(row)
            val web = page().requireView().findViewById<View>(R.id.web_container)
            // lastLoadedUrl on the shadow WebView is the URL the page loaded, which is compared
            // with the string resource for that row.
            assertEquals(app.getString(url), shadowOf(findWebView(web)).lastLoadedUrl)
            page().requireView().findViewById<View>(R.id.iv_back).performClick()
            settle()
            assertTrue(page() is SettingFragment)
        }
    }

    /**
     * Searches depth-first for the first WebView. A child that is neither a WebView nor a
     * ViewGroup throws ClassCastException, which runCatching turns into null so firstNotNullOf
     * skips it; if no branch holds a WebView, firstNotNullOf throws NoSuchElementException.
     */
    private fun findWebView(view: View): WebView =
        view as? WebView ?: (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf {
            runCatching { findWebView(view.getChildAt(it)) }.getOrNull()
        }

    @Test
    fun clearingTheCacheEmptiesTheCacheFoldersAndShowsZero() {
        // 1500 bytes go into a subfolder of cacheDir and 500 into externalCacheDir, so a shown
        // size of 2000 proves that both folders and nested files are counted.
        File(app.cacheDir, "images").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(1500))
        app.externalCacheDir!!.resolve("b.bin").writeBytes(ByteArray(500))
        click(R.id.func_setting)
        val size = main.findViewById<TextView>(R.id.tv_cache_size)
        // The expected text is formatted with the same context, so the unit and locale match what
        // the page shows.
        assertEquals(Formatter.formatFileSize(app, 2000), size.text.toString())
        click(R.id.layout_clear_cache)
        assertEquals(Formatter.formatFileSize(app, 0), size.text.toString())
        // After clearing, both folders list no entries, so the images subfolder itself is removed
        // too.
        assertEquals(0, app.cacheDir.listFiles()!!.size + app.externalCacheDir!!.listFiles()!!.size)
    }

    @Test
    fun feedbackIsSentOnlyWithTextAndAFailedSendKeepsThePage() {
        click(R.id.func_feedback)
        val submit = main.findViewById<TextView>(R.id.btn_submit)
        val content = main.findViewById<EditText>(R.id.et_content)
        // An unselected submit with empty content sends nothing, and the page stays.
        assertFalse(submit.isSelected)
        submit.performClick()
        settle()
        assertTrue(page() is FeedbackFragment)

        content.setText("The lyrics of my song are late")
        // Setting the text alone selects submit, so the button state follows what is typed.
        assertTrue(submit.isSelected)
        // With the server down the send fails, shows net_error and leaves the page open so the
        // text is kept.
        server.stop()
        submit.performClick()
        settle()
        assertEquals(app.getString(R.string.net_error), ShadowToast.getTextOfLatestToast())
        assertTrue(page() is FeedbackFragment)

        server.start()
        // The keyboard is shown first, so the last assertion proves that a successful send hides
        // it.
        content.requestFocus()
        val keyboard = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(content, 0)
        submit.performClick()
        settle()
        assertEquals(app.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        // A successful send pops the feedback page back to the tab.
        assertTrue(page() is EmptyFragment)
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}
