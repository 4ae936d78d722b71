/*
 * Robolectric tests for the Search tab of MainActivity, run against the ServerRule server.
 * openSearch builds the activity, can log in first, switches to the Search tab and keeps the
 * SearchFragment. The tests then type or tap, call settle so answers arrive, and read list rows
 * through texts and allText, view visibility, the state layout status, the adapter items and the
 * search history table. Some tests stop and start the server to force a failure, or call ApiClient
 * directly to set up or check data on the server.
 */
package com.lanrovex.music

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.drake.statelayout.Status
import com.intlscapp.hjmusic.R
import com.lanrovex.music.AppHost.settle
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.logic.bean.db.SearchHistoryDB
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import com.lanrovex.music.page.search.SearchFragment
import com.lanrovex.music.page.singer.SingerDetailFragment
import com.lanrovex.music.page.view.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient

/** The Search tab: hot words, hot singers, song search and its states, the search history, playing a result. */
@RunWith(AndroidJUnit4::class)
class SearchTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    @get:Rule
    val server = ServerRule()
    /**
     * Both are set only by openSearch, so every test must call it before using them.
     */
    private lateinit var main: MainActivity
    private lateinit var search: SearchFragment

    private fun openSearch(logIn: Boolean = false) {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        settle()
        // Login happens before the tab switch, because logIn leaves the main screen on another
        // tab.
        if (logIn) logIn(controller)
        // Tab index 3 is the Search tab. The second settle gives the tab's answers more time to
        // arrive.
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[3].performClick()
        settle()
        settle()
        // single() fails if the manager holds no SearchFragment, or more than one.
        search = main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
    }

    /** Mine tab's login row -> the login page -> the Google sign-in stand-in's answer. */
    private fun logIn(controller: ActivityController<MainActivity>) {
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[4].performClick()
        settle()
        main.findViewById<View>(R.id.layout_login).performClick()
        // Main is paused while LoginActivity runs and resumed afterwards, as it would be when one
        // activity covers another. The resume lets main react to the new login.
        controller.pause()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppHost.signIn(login)
        controller.resume()
        settle()
    }

    /** Types the keyword and presses the keyboard's search key. */
    private fun searchFor(keyword: String) {
        search.binding.etSearch.setText(keyword)
        // Calls the field's editor-action handling directly, as pressing the keyboard's search key
        // would.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
    }

    /**
     * Only rows currently attached to the list are read, not every adapter item.
     */
    private fun texts(list: RecyclerView): List<String> = (0 until list.childCount).map { allText(list.getChildAt(it)) }

    /**
     * Text views are read depth first and joined with " / ". A view that is neither a TextView nor
     * a ViewGroup still adds an empty part, so a title, an icon and a singer give "title /  /
     * singer".
     */
    private fun allText(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" / ") { allText(view.getChildAt(it)) }
        else -> ""
    }

    private fun history() = search.binding.searchHome.historyLayout
    private fun results() = search.binding.resultLayout.rvList
    private fun shown(view: View) = view.visibility == View.VISIBLE

    @Test
    fun hotWordsShowAsChipsAndATapSearchesIt() {
        openSearch()
        val words = search.binding.searchHome.hotWordLayout.rvList
        // The chips appear in the server's order.
        assertEquals(listOf("paper boats", "harbor", "rain", "piano", "neon", "waltz", "chen yu", "golden hour"), texts(words))
        // Chip 2 is "rain". Tapping it fills the field and runs the search.
        words.getChildAt(2).performClick()
        settle()
        assertEquals("rain", search.binding.etSearch.text.toString())
        assertTrue(shown(search.binding.resultLayout.resultContainer))
        // "Train to Berlin" is among the results, so a match on part of a word counts.
        assertEquals(listOf("Northern Rain / Blue Harbor", "City of Rain / Chen Yu", "Train to Berlin / Felix Hart"), texts(results()))
    }

    @Test
    fun hotSingersShowAndATapOpensThatSingersPage() {
        openSearch()
        val singers = search.binding.searchHome.suggestLayout.rvList
        assertEquals(listOf("Aria Moon", "Blue Harbor", "Chen Yu"), texts(singers))
        singers.getChildAt(1).performClick()
        settle()
        val page = (main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        assertTrue(page is SingerDetailFragment)
        // Blue Harbor, the second chip, carries singerId 2 into the singer page's arguments.
        assertEquals(2, (page!!.requireArguments().getSerializable("singerInfo") as SingerInfo).singerId)
    }

    @Test
    fun searchShowsResultsAndClearingOrCancelReturnsToTheStartPanel() {
        openSearch()
        val clear = search.binding.clearButton
        assertFalse(shown(clear))
        // An upper-case keyword still finds the five Chen Yu songs, so matching ignores case.
        searchFor("CHEN YU")
        assertTrue(shown(clear))
        assertFalse(shown(search.binding.searchHome.homeContainer))
        assertEquals(Status.CONTENT, search.searchResultState.status)
        assertEquals(List(5) { "Chen Yu" }, search.searchResultAdapter.items.map { it.singerName })

        clear.performClick()
        settle()
        assertFalse(shown(clear))
        assertTrue(shown(search.binding.searchHome.homeContainer))
        assertEquals(0, search.searchResultAdapter.items.size)

        // Clearing while the search runs cancels it: its answer never fills the list.
        search.binding.etSearch.setText("piano")
        // There is no settle before the clear, so the request is still running when it is
        // cancelled.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        clear.performClick()
        settle()
        assertEquals(0, search.searchResultAdapter.items.size)
        assertTrue(shown(search.binding.searchHome.homeContainer))

        searchFor("neon")
        search.binding.btnCancel.performClick()
        settle()
        // Cancel empties the field as well as returning to the start panel.
        assertEquals("", search.binding.etSearch.text.toString())
        assertTrue(shown(search.binding.searchHome.homeContainer))
        assertFalse(shown(search.binding.resultLayout.resultContainer))
    }

    @Test
    fun aSearchWithoutMatchesShowsTheEmptyLayoutAndAFailedOneTheErrorLayout() {
        openSearch()
        searchFor("no such song")
        assertEquals(Status.EMPTY, search.searchResultState.status)
        assertTrue(allText(search.searchResultState).contains(app.getString(R.string.empty_search_song_text)))
        assertEquals(0, search.searchResultAdapter.items.size)

        // With the server stopped the next search fails, and it must end in the ERROR status
        // rather than EMPTY.
        server.stop()
        searchFor("rain")
        assertEquals(Status.ERROR, search.searchResultState.status)
        server.start()
    }

    @Test
    fun anEmptyKeywordAsksForOneAndSearchesNothing() {
        openSearch()
        // A keyword of spaces only counts as empty once trimmed.
        searchFor("   ")
        assertEquals(app.getString(R.string.search_words_not_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(shown(search.binding.searchHome.homeContainer))
        assertFalse(shown(history().historyContainer))
        // Nothing is written to the history table for the keyword.
        assertEquals(0, LitePal.where("user_uid = ?", "").find(SearchHistoryDB::class.java).size)
    }

    @Test
    fun historyKeepsEachKeywordOnceNewestFirstForThisUserAndATapSearchesIt() {
        // A row saved under another uid must never show, and must survive clearing the history.
        SearchHistoryDB(0L, "someone else's", System.currentTimeMillis(), "another-user").save()
        openSearch()
        assertFalse(shown(history().historyContainer))
        // " rain " trims to "rain", so it is stored once. Searching it again moves it to the
        // front, which gives ["rain", "piano"] rather than three entries.
        for (keyword in listOf("rain", "piano", " rain ")) {
            searchFor(keyword)
            search.binding.btnCancel.performClick()
            settle()
        }
        assertTrue(shown(history().historyContainer))
        assertEquals(listOf("rain", "piano"), texts(history().rvHistory))

        // Row 1 is "piano". Searching it again moves it first, giving ["piano", "rain"].
        history().rvHistory.getChildAt(1).performClick()
        settle()
        assertEquals("piano", search.binding.etSearch.text.toString())
        assertTrue(search.searchResultAdapter.items.isNotEmpty() && search.searchResultAdapter.items.all { it.title!!.contains("Piano") })
        search.binding.btnCancel.performClick()
        settle()
        assertEquals(listOf("piano", "rain"), texts(history().rvHistory))

        history().btnClearHistory.performClick()
        settle()
        assertFalse(shown(history().historyContainer))
        // The uid "x" matches no saved row, so this query reads every row. Only the other user's
        // row is left after clearing.
        assertEquals(listOf("someone else's"), LitePal.where("user_uid != ?", "x").find(SearchHistoryDB::class.java).map { it.search_keyword })
    }

    @Test
    fun aLongHistoryShowsTwoLinesUntilExpanded() {
        // The timestamps run from 1 to 30, so newest first puts "keyword 30" at the start.
        for (i in 1..30) SearchHistoryDB(0L, "keyword $i", i.toLong(), "").save()
        openSearch()
        val list = history().rvHistory
        // The keywords the list shows whole, and the lines they stand on.
        fun visible() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.left >= 0 && it.right <= list.width }
        fun lines() = visible().map { it.top }.distinct().size
        val collapsed = visible()
        assertEquals(2, lines())
        assertTrue(collapsed.size < 30)
        assertEquals("keyword 30", allText(collapsed.first()))
        history().btnExpandHistory.performClick()
        settle()
        assertEquals(30, visible().size)
        assertTrue(lines() > 2)
        history().btnExpandHistory.performClick()
        settle()
        // Collapsing again shows exactly as many whole keywords as before.
        assertEquals(collapsed.size, visible().size)
    }

    @Test
    fun tappingAResultPlaysTheResultsFromItAndShowsThePlayer() {
        openSearch()
        searchFor("rain")
        // Row 1 is "City of Rain". The whole result list becomes the play list, starting at the
        // tapped song.
        results().getChildAt(1).performClick()
        settle()
        val player = MusicApp.mediaPlayService!!.player
        assertEquals(search.searchResultAdapter.items, player.playList)
        assertEquals("City of Rain", player.currentSong!!.title)
        // Playing also reveals the bottom player container.
        assertTrue(shown(main.binding.bottomFragmentContainer))
    }

    @Test
    fun aPlayedResultGoesIntoAPlaylistFromItsSongMenu() {
        openSearch(logIn = true)
        // The playlist is created through the API as the logged-in user, and single() requires it
        // to be that user's only playlist.
        val playlistId = runBlocking {
            ApiClient.service().savePlaylist("Rainy days", "", "", "")
            ApiClient.service().getUserPlaylists().data.userPlaylist!!.single().playlistId
        }
        searchFor("rain")
        // Row 0 is "Northern Rain", the song the playlist must end up holding.
        results().getChildAt(0).performClick()
        settle()
        val player = main.supportFragmentManager.fragments.filterIsInstance<PlayDetailFragment>().single()
        // A search result can't be saved or liked from the player.
        assertFalse(player.binding.layoutPlayControl.layoutPlayList.ivCollect.isEnabled)
        player.binding.layoutPlayTop.ivMore.performClick()
        settle()
        player.childFragmentManager.fragments.filterIsInstance<PlayMenuDialogFragment>().single().binding.tvPlayList.performClick()
        settle()
        val dialog = player.childFragmentManager.fragments.filterIsInstance<PlaylistAddDialogFragment>().single()
        // Picks the first playlist in the dialog, then taps its container, after which the song is
        // in that playlist on the server.
        dialog.binding.recyclerView.getChildAt(0).performClick()
        dialog.binding.container.performClick()
        settle()
        // Reads the first page, 20 songs, of that playlist back from the server.
        val songs = runBlocking { ApiClient.service().getUserPlaylistSongPage(playlistId, 1, 20).data.records }
        assertEquals(listOf("Northern Rain"), songs.map { it.title })
    }
}
