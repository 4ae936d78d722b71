/*
 * Robolectric tests for the Singer tab of MainActivity and the pages it opens: singer detail,
 * intro, followed singers and singer search. openSingerTab builds the activity, keeps its
 * controller for pausing during login, and switches to tab 1. page and pageView reach the page
 * currently open over the main screen. Answers come from the ServerRule server, so most checks run
 * inside soon, which retries while settle lets them arrive. Taps go through tap, which settles
 * after each click. The following flow needs the login dialog, then LoginActivity with
 * AppHost.signIn, and then main resumed, in that order.
 */
package com.lanrovex.music

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.intlscapp.hjmusic.R
import com.lanrovex.music.AppHost.settle
import com.lanrovex.music.AppHost.texts
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.singer.SingerDetailFragment
import com.lanrovex.music.page.singer.SingerFragment
import com.lanrovex.music.page.singer.SingerIntroFragment
import com.lanrovex.music.page.singer.SingerSearchFragment
import com.lanrovex.music.page.singer.UserLikeSingerFragment
import com.lanrovex.music.page.view.BottomNavigationView
import com.lanrovex.music.page.view.EmptyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Singer tab: the list and its filters, followed singers, singer detail, intro, singer search. */
@RunWith(AndroidJUnit4::class)
class SingerTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    @get:Rule
    val server = ServerRule()
    /**
     * Kept so that logInFromTheDialog can pause and resume main around LoginActivity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    /** Starts the main screen and opens its Singer tab. */
    private fun openSingerTab() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        settle()
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[1].performClick()
        settle()
    }

    /**
     * Fragment index 1 is the one tab 1 shows.
     */
    private fun singerTab() = main.fragments[1] as SingerFragment

    private fun tab(id: Int): View = singerTab().requireView().findViewById(id)

    /**
     * The page currently on the main screen's page stack, as AppHost reads it from main.
     */
    private fun page() = AppHost.page(main)

    private fun pageView(id: Int): View = page().requireView().findViewById(id)

    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    /** Runs [check] until it passes, letting network answers arrive in between (slowly on a busy host). */
    private fun <T> soon(check: () -> T): T {
        repeat(60) {
            try {
                return check()
            } catch (e: Throwable) {
                settle()
            }
        }
        return check()
    }

    /**
     * A position that is not laid out yet has no view holder and fails on the non-null assertion.
     * soon retries on that.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The singers the list shows, in order. */
    private fun shownSingers() = singerTab().singerListAdapter.models!!.map { (it as SingerInfo).name }

    private fun chip(list: Int, index: Int): TextView =
        (tab(list) as RecyclerView).getChildAt(index).findViewById(R.id.tv_filter)

    private fun detailButtonText() = texts(pageView(R.id.btn_subscribe)).single()

    @Test
    fun theListLoadsLoggedOutAndEachFilterNarrowsItAndMarksItsChip() {
        openSingerTab()
        val list = tab(R.id.rv_singer) as RecyclerView
        // Row 0 of the list is a header holding the singer count, so singers start at row 1.
        soon { assertEquals(app.getString(R.string.singer_list_size, 60), texts(row(list, 0)).single()) }
        assertEquals(listOf("Aria Moon", "5"), texts(row(list, 1)))
        // The followed-singers strip stays hidden while logged out.
        assertEquals(View.GONE, tab(R.id.subscribe_layout).visibility)

        // Chip index to the count it leaves: male, female, group, all; then Hong Kong, Taiwan, mainland, other, all.
        for ((rv, counts) in listOf(R.id.rv_type to listOf(1 to 23, 2 to 23, 3 to 14, 0 to 60), R.id.rv_region to listOf(1 to 6, 2 to 6, 3 to 7, 4 to 41, 0 to 60))) {
            // Each list ends on chip 0, so both filters are back to all before the combined check
            // below.
            for ((index, count) in counts) {
                tap(chip(rv, index))
                assertEquals(app.getString(R.string.singer_list_size, count), texts(row(list, 0)).single())
                for (i in counts.indices) assertEquals(i == index, chip(rv, i).isSelected)
            }
        }
        // Type and region narrow together: men from the mainland.
        tap(chip(R.id.rv_type, 1))
        // Male and mainland leave 4 singers. Switching the region to other leaves 15 men.
        tap(chip(R.id.rv_region, 3))
        assertEquals(listOf("Chen Yu", "Zhang Hai", "Zhao Ming Hua", "Ma Jun"), shownSingers())
        tap(chip(R.id.rv_region, 4))
        assertEquals(15, shownSingers().size)
        assertTrue(shownSingers().containsAll(listOf("Felix Hart", "Takashi Ono", "Ravi Kapoor")))
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheList() {
        // The server is stopped before the tab opens, so its very first load fails.
        server.stop()
        openSingerTab()
        soon { assertEquals(app.getString(R.string.net_error), ShadowToast.getTextOfLatestToast()) }
        assertTrue(tab(R.id.empty_retry).isShown)
        assertTrue(!tab(R.id.rv_singer).isShown)
        server.start()
        tap(tab(R.id.empty_retry))
        soon { assertEquals(60, shownSingers().size) }
        assertTrue(tab(R.id.rv_singer).isShown)
    }

    /** Back on the main screen's page stack. */
    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** The login the dialog opens: its button, the Google sign-in stand-in, the answer. */
    private fun logInFromTheDialog() {
        // The dialog's confirm button starts LoginActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        controller.pause()
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        AppHost.signIn(login)
        // Main resumes only once the login page has finished.
        soon { assertTrue(login.isFinishing) }
        controller.resume()
        settle()
    }

    @Test
    fun aFollowedSingerShowsInTheStripAndTheLikedPage() {
        openSingerTab()
        assertEquals(View.GONE, tab(R.id.btn_following).visibility)
        // soon hands back the row once it is laid out. Row 2 is Blue Harbor, since row 0 is the
        // header.
        tap(soon { row(tab(R.id.rv_singer) as RecyclerView, 2) })
        assertEquals("Blue Harbor", (page() as SingerDetailFragment).singerInfo!!.name)
        tap(pageView(R.id.btn_subscribe))
        // Following while logged out asks for a login first.
        assertEquals(app.getString(R.string.function_login), texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        logInFromTheDialog()
        // Logging in does not follow the singer by itself: the button still offers to follow.
        assertEquals(app.getString(R.string.singer_detail_subscribe), detailButtonText())
        tap(pageView(R.id.btn_subscribe))
        soon { assertEquals(app.getString(R.string.singer_detail_subscribed), detailButtonText()) }

        // Back on the tab, the strip shows the followed singer and the button is there; it opens the liked page.
        back()
        // Switching to another tab and back reloads the strip.
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[0].performClick()
        settle()
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[1].performClick()
        settle()
        assertEquals(View.VISIBLE, tab(R.id.btn_following).visibility)
        soon { assertEquals(listOf("Blue Harbor"), texts(tab(R.id.rv_followed))) }
        assertEquals(View.VISIBLE, tab(R.id.subscribe_layout).visibility)
        tap(tab(R.id.btn_following))
        assertTrue(page() is UserLikeSingerFragment)
        val liked = pageView(R.id.recycler_view) as RecyclerView
        soon { assertEquals(listOf("Blue Harbor", "5"), texts(row(liked, 0))) }
        // Only the followed singer is listed.
        assertEquals(1, liked.adapter!!.itemCount)

        // A tap opens the detail, where the singer can be unfollowed.
        tap(row(liked, 0))
        assertEquals(app.getString(R.string.singer_detail_subscribed), detailButtonText())
        tap(pageView(R.id.btn_subscribe))
        soon { assertEquals(app.getString(R.string.singer_detail_subscribe), detailButtonText()) }
        // Back returns to the liked page, whose back icon then closes it.
        back()
        pageView(R.id.iv_back).performClick()
        settle()
        assertTrue(page() is EmptyFragment)
        tap(tab(R.id.btn_following))
        // Once unfollowed, the liked page shows its empty text last.
        soon { assertEquals(app.getString(R.string.empty_subscribe_singer_text), texts(page().requireView()).last()) }
        back()
        // The strip follows on the tab's next visit.
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[0].performClick()
        settle()
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[1].performClick()
        settle()
        soon { assertEquals(View.GONE, tab(R.id.subscribe_layout).visibility) }
    }

    @Test
    fun theDetailShowsTheSingersSongsAndPlaysThem() {
        openSingerTab()
        tap(soon { row(tab(R.id.rv_singer) as RecyclerView, 1) })
        assertTrue(page() is SingerDetailFragment)
        val songs = pageView(R.id.rv_songs) as RecyclerView
        // Row 0 is the header with the song count, so the songs start at row 1.
        soon { assertEquals(app.getString(R.string.singer_song_size, 5), texts(row(songs, 0)).single()) }
        assertEquals(listOf("Paper Boats", "Aria Moon"), texts(row(songs, 1)))
        // The bar that holds the back icon shows only the singer's name.
        assertEquals("Aria Moon", (pageView(R.id.iv_back).parent as ViewGroup).let { texts(it).single() })

        val player = MusicApp.mediaPlayService!!.player
        tap(pageView(R.id.btn_play_all))
        // Play all queues the five songs in list order and starts at the first.
        assertEquals(listOf("Paper Boats", "Silver Morning", "Lanterns", "Tidal Heart", "Golden Hour"), player.playList.map { it.title })
        assertEquals("Paper Boats", player.currentSong!!.title)
        assertEquals(View.VISIBLE, main.binding.bottomFragmentContainer.visibility)
        // Row 2 is the second song, because of the header row.
        tap(row(songs, 2))
        assertEquals("Silver Morning", player.currentSong!!.title)

        tap(pageView(R.id.btn_intro))
        assertTrue(page() is SingerIntroFragment)
        assertTrue("Aria Moon writes and sings songs about places and the people in them." in texts(page().requireView()))
        tap(pageView(R.id.iv_back))
        assertTrue(page() is SingerDetailFragment)

        tap(pageView(R.id.btn_more))
        // More shares a text that starts with the recommend_song string.
        assertTrue(AppHost.sharedText(main).startsWith(app.getString(R.string.recommend_song)))

        tap(pageView(R.id.iv_back))
        assertTrue(page() is EmptyFragment)
    }

    private fun searchFor(keyword: String) {
        val field = pageView(R.id.et_search_text) as EditText
        field.setText(keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
    }

    @Test
    fun singerSearchLoadsTheNextPageAndOpensAResult() {
        openSingerTab()
        tap(tab(R.id.btn_search))
        assertTrue(page() is SingerSearchFragment)
        // "a" matches 59 singers. The first answer holds 48 of them.
        searchFor("a")
        val results = (page() as SingerSearchFragment).singerAdapter
        soon { assertEquals(48, results.items.size) }
        val list = pageView(R.id.recycler_view) as RecyclerView
        // Scrolling to the last row loads the remaining 11, and the set check shows that no singer
        // arrives twice across pages.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        soon { assertEquals(59, results.items.size) }
        assertEquals("Asha Rao", results.items.last().name)
        assertEquals(59, results.items.map { it.singerId }.toSet().size)

        searchFor("harbo")
        // "harbo" matches both "Harbor" and "Harbour".
        soon { assertEquals(listOf("Blue Harbor", "Harbour Lights Band"), results.items.map { it.name }) }
        tap(row(list, 1))
        assertEquals("Harbour Lights Band", (page() as SingerDetailFragment).singerInfo!!.name)
        back()
        // Clearing the field clears the list.
        (pageView(R.id.et_search_text) as EditText).setText("")
        settle()
        assertEquals(0, results.items.size)
    }

    @Test
    fun anEmptyKeywordAsksForOneAndSearchesNothing() {
        openSingerTab()
        tap(tab(R.id.btn_search))
        searchFor("harbo")
        soon { assertEquals(2, (page() as SingerSearchFragment).singerAdapter.items.size) }
        // No toast has been shown in this test yet.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // Spaces only count as empty: the toast asks for a keyword and the results stay.
        searchFor("   ")
        // The earlier results stay: a blank search does not replace them.
        assertEquals(app.getString(R.string.search_words_not_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Blue Harbor", "Harbour Lights Band"), (page() as SingerSearchFragment).singerAdapter.items.map { it.name })
    }
}
