/*
 * Drives the Playlist tab against the test server. openMain builds MainActivity, openTab taps the
 * third tab and keeps its PlaylistFragment, and logIn signs in on a separate LoginActivity while
 * the main controller is paused. Answers arrive asynchronously, so most checks go through await,
 * which keeps settling for up to 15 seconds until a value matches. The Created and Saved lists are
 * child fragments of the tab, pages pushed over it are read with AppHost.page, and server state is
 * checked directly through ApiClient.service() inside runBlocking.
 */
package com.lanrovex.music

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.hjmusic.R
import com.lanrovex.music.AppHost.settle
import com.lanrovex.music.AppHost.texts
import com.drake.brv.BindingAdapter
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.playlist.PlaylistFragment
import com.lanrovex.music.page.playlist.RecentlyPlaySongDetailFragment
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment
import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment
import com.lanrovex.music.page.view.BottomNavigationView
import com.lanrovex.music.page.view.EmptyFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.UserSession

/** The Playlist tab: my playlists, create / edit / delete, their songs, saved and recently played songs. */
@RunWith(AndroidJUnit4::class)
class PlaylistTabTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    @get:Rule
    val server = ServerRule()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller each time; valid only after openMain has run.
     */
    private val main get() = controller.get()
    private lateinit var tab: PlaylistFragment

    @Before
    fun openMain() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    /** Taps the Playlist tab. */
    private fun openTab() {
        main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews[2].performClick()
        settle()
        // single() fails if the tab fragment is missing or present twice.
        tab = main.supportFragmentManager.fragments.filterIsInstance<PlaylistFragment>().single()
    }

    /** Closes the main screen first, so its pages stop listening and their requests end before the server does. */
    @After
    fun stopServer() {
        // The controller is taken through pause, stop and destroy in lifecycle order.
        controller.pause().stop().destroy()
    }

    /** Signs in on the login page (the Google sign-in stand-in) while the main screen waits under it. */
    private fun logIn() {
        controller.pause()
        // Built without an intent, unlike a login opened from a row.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AppHost.signIn(login)
        // The login completes asynchronously, so the session is awaited before the main screen
        // resumes.
        await(true) { UserSession().isLoggedIn() }
        controller.resume()
        settle()
    }

    private fun page() = AppHost.page(main)

    /**
     * Returns null when no fragment has the tag; the cast is to a nullable type, so null passes
     * through.
     */
    private fun dialog(owner: Fragment, tag: String): DialogFragment? =
        owner.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun click(owner: Fragment, id: Int) {
        owner.requireView().findViewById<View>(id).performClick()
        settle()
    }

    /** Types into an edit dialog and confirms. */
    private fun enter(dialog: DialogFragment, text: String) {
        dialog.requireView().findViewById<EditText>(R.id.et_input).setText(text)
        // The text is set before confirm, so the dialog reads the new value.
        click(dialog, R.id.tv_confirm)
    }

    private fun list(fragment: Fragment, id: Int): RecyclerView = fragment.requireView().findViewById(id)

    /**
     * Matched by simple class name; this fragment's root view is itself the list.
     */
    private fun created(): RecyclerView =
        tab.childFragmentManager.fragments.first { it.javaClass.simpleName == "PlaylistUserCreateFragment" }.requireView() as RecyclerView

    private fun saved(): RecyclerView =
        list(tab.childFragmentManager.fragments.first { it.javaClass.simpleName == "PlaylistUserSaveFragment" }, R.id.list)

    /** The Created list's playlists (title, song count) as its adapter holds them. */
    private fun mine() = (created().adapter as BindingAdapter).models!!.map { (it as UserPlaylistInfo.Playlist).title to it.num }

    /** Lets the app run until actual() gives expected (answers may take a while on a busy machine), then asserts it. */
    private fun <T> await(expected: T, actual: () -> T) {
        // A wall-clock deadline 15 s ahead; the loop settles while the value differs, and the
        // final assertEquals reports the last value seen on timeout.
        val end = System.currentTimeMillis() + 15_000
        while (actual() != expected && System.currentTimeMillis() < end) settle()
        assertEquals(expected, actual())
    }

    /** The row of a list whose texts contain text, once the list shows it. */
    private fun row(list: RecyclerView, text: String): View {
        // Only attached children are searched, so a row must be laid out to be found.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        await(true) { find() != null }
        return find()!!
    }

    private fun create(name: String) {
        click(tab, R.id.iv_add)
        enter(dialog(tab, "PlaylistCreateDialogFragment")!!, name)
    }

    /** The count shown beside the favourite-songs or recently-played row. */
    private fun count(row: Int): String = texts(main.findViewById<View>(row).parent as View)[1]

    private fun summary() = runBlocking { ApiClient.service().getUserPlaylists() }.data!!

    /** Brings the tab back to the front (its counts reload), then opens a song row's page and waits for its songs. */
    private fun openSongs(row: Int, listId: Int, titles: List<String?>): RecyclerView {
        // Pausing and resuming brings the tab to the front so its counts reload; the count is
        // awaited as text, for example "1" for one title.
        controller.pause().resume()
        await(titles.size.toString()) { count(row) }
        click(tab, row)
        val songList = list(page(), listId)
        // The page's texts must equal the titles exactly, so the list shows only song rows.
        await(titles) { texts(songList) }
        return songList
    }

    private fun player() = MusicApp.mediaPlayService!!.player

    /**
     * The recommended songs stand for the catalogue in these tests.
     */
    private fun songs(): List<SongInfo> = runBlocking { ApiClient.service().getRecommendSongPage() }.data!!.records

    /** Creates a playlist and opens it from the Created list. */
    private fun openNewPlaylist(name: String): UserCreatePlaylistDetailFragment {
        create(name)
        row(created(), name).performClick()
        settle()
        return page() as UserCreatePlaylistDetailFragment
    }

    @Test
    fun createEditAndDeleteAPlaylist() {
        logIn()
        openTab()
        // An empty name is refused: nothing is sent and the dialog stays.
        val toasts = ShadowToast.shownToastCount()
        // A whitespace-only name is refused: the dialog stays, no toast appears, and the server
        // still has 0 playlists.
        create("   ")
        assertTrue(dialog(tab, "PlaylistCreateDialogFragment")!!.isAdded)
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(0, summary().playlistNum)
        enter(dialog(tab, "PlaylistCreateDialogFragment")!!, "Road trip")
        // Awaiting null waits until the create dialog has been removed.
        await(null) { dialog(tab, "PlaylistCreateDialogFragment") }
        assertEquals(app.getString(R.string.create_playlist_success), ShadowToast.getTextOfLatestToast())
        await(listOf("Road trip", "0 songs", "1")) { texts(created()) }

        row(created(), "Road trip").performClick()
        settle()
        var detail = page() as UserCreatePlaylistDetailFragment
        await("Road trip") { detail.requireView().findViewById<TextView>(R.id.tv_info).text.toString() }
        // The new playlist has no songs, so its empty-state text appears.
        await(true) { app.getString(R.string.binding_empty_user_create_playlist) in texts(detail.requireView()) }

        // More -> edit: a new cover, name and intro, saved to the server.
        click(detail, R.id.tv_more)
        click(dialog(detail, "PlaylistMenuDialogFragment")!!, R.id.edit_button)
        val edit = page() as PlaylistDetailEditFragment
        val picture = File(app.cacheDir, "cover.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        click(edit, R.id.cover_item)
        // The picker is recorded as a GET_CONTENT request; receiveResult delivers the file's Uri
        // as if it had been picked.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()
        val coverView = edit.requireView().findViewById<View>(R.id.iv_cover)
        // Waits until the cover's tag holds a URL containing /files/, the value compared again
        // after saving.
        await(true) { (coverView.getTag(R.id.tag_image_url) as String?)?.contains("/files/") }
        val cover = coverView.getTag(R.id.tag_image_url) as String
        click(edit, R.id.name_item)
        // The name dialog opens with the current name filled in.
        assertEquals("Road trip", dialog(edit, "PlaylistNameEditDialogFragment")!!.requireView().findViewById<EditText>(R.id.et_input).text.toString())
        enter(dialog(edit, "PlaylistNameEditDialogFragment")!!, "Night drive")
        click(edit, R.id.intro_item)
        enter(dialog(edit, "PlaylistIntroEditDialogFragment")!!, "Songs for the road")
        assertEquals(listOf("Night drive", "Songs for the road"), listOf(R.id.tv_title, R.id.tv_intro).map {
            edit.requireView().findViewById<TextView>(it).text.toString()
        })
        // Confirm saves to the server and returns to the detail page.
        click(edit, R.id.confirm_button)
        await(true) { page() is UserCreatePlaylistDetailFragment }
        detail = page() as UserCreatePlaylistDetailFragment
        await("Night drive") { detail.requireView().findViewById<TextView>(R.id.tv_info).text.toString() }
        assertEquals(cover, detail.requireView().findViewById<View>(R.id.iv_cover).getTag(R.id.tag_image_url))
        assertEquals("Songs for the road", runBlocking { ApiClient.service().getUserPlaylistDetail(detail.playlistId) }.data!!.intro)
        // The Created list shows the new name with 0 songs.
        await(listOf("Night drive" to 0)) { mine() }

        // More -> delete: the page closes and the list drops the playlist.
        click(detail, R.id.tv_more)
        click(dialog(detail, "PlaylistMenuDialogFragment")!!, R.id.delete_button)
        await(true) { page() is EmptyFragment }
        // Deleting closes only the page, not the activity.
        assertFalse(main.isFinishing)
        await(emptyList<Pair<String?, Int>>()) { mine() }
        assertEquals(0, created().adapter!!.itemCount)

        // A create the server can't answer keeps the dialog and tells why.
        server.stop()
        // With the server stopped the create fails, shows net_error and keeps the dialog.
        create("Offline")
        await(app.getString(R.string.net_error)) { ShadowToast.getTextOfLatestToast() }
        assertTrue(dialog(tab, "PlaylistCreateDialogFragment")!!.isAdded)
        server.start()
    }

    @Test
    fun addSongsThenPlayAndRemoveOne() {
        logIn()
        openTab()
        var detail = openNewPlaylist("Mix")
        click(detail, R.id.tv_add_song)
        val add = page() as PlaylistAddSongFragment
        val candidates = list(add, R.id.recycler_view)
        // Two catalogue titles: the rows tapped below and the order expected in the playlist.
        val first = songs()[0].title!!
        val second = songs()[1].title!!
        for (title in listOf(first, second)) {
            row(candidates, title).performClick()
            // The row is looked up again because its view may be rebound once the song is added;
            // tv_added turns visible.
            await(View.VISIBLE) { row(candidates, title).findViewById<View>(R.id.tv_added).visibility }
        }
        click(add, R.id.iv_back)

        detail = page() as UserCreatePlaylistDetailFragment
        val songList = list(detail, R.id.list)
        // The list shows a header with playlist_num formatted with "2", then the songs in the
        // order added.
        await(listOf(app.getString(R.string.playlist_num, "2"), first, second)) { texts(songList) }
        await(listOf("Mix" to 2)) { mine() }

        // Play all starts the first song; a tapped row starts that one, and the play detail opens.
        click(detail, R.id.tv_play)
        // Play all starts the first song.
        assertEquals(first, player().currentSong!!.title)
        row(songList, second).performClick()
        settle()
        // Tapping a row plays the whole list, starting at that row.
        assertEquals(listOf(first, second), player().playList.map { it.title })
        assertEquals(second, player().currentSong!!.title)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheet().state)

        // Share in a row's menu offers that song's link; the page's Share offers the playlist's.
        val link = "https://music.example.invalid/share/"
        row(songList, second).findViewById<View>(R.id.iv_menu).performClick()
        settle()
        click(dialog(detail, "PlayMenuDialogFragment")!!, R.id.tv_share)
        assertTrue(AppHost.sharedText(main).startsWith("$second\n$link"))
        click(detail, R.id.tv_share)
        assertTrue(AppHost.sharedText(main).startsWith("Mix\n$link"))

        // The row's menu removes the song: the count follows, a toast tells.
        row(songList, first).findViewById<View>(R.id.iv_menu).performClick()
        settle()
        // In this row menu tv_edit_info removes the song from the playlist.
        click(dialog(detail, "PlayMenuDialogFragment")!!, R.id.tv_edit_info)
        await(app.getString(R.string.song_delete_end)) { ShadowToast.getTextOfLatestToast() }
        await(listOf(app.getString(R.string.playlist_num, "1"), second)) { texts(songList) }
        // The server's copy of the playlist now holds only the second song.
        assertEquals(listOf(second), runBlocking { ApiClient.service().getUserPlaylistSongPage(detail.playlistId, 1, -1) }.data!!.records.map { it.title })

        // A playlist whose load failed: More and Edit do nothing, the page stays.
        click(detail, R.id.iv_back)
        // The server is stopped before the page reopens, so its load fails.
        server.stop()
        row(created(), "Mix").performClick()
        settle()
        detail = page() as UserCreatePlaylistDetailFragment
        await(true) { app.getString(R.string.net_error) in texts(detail.requireView()) }
        click(detail, R.id.tv_more)
        click(detail, R.id.tv_edit)
        // With the load failed, More opens no menu and Edit pushes no page.
        assertNull(dialog(detail, "PlaylistMenuDialogFragment"))
        assertTrue(page() === detail)
        server.start()
    }

    @Test
    fun addThePlayingSongToPlaylists() {
        logIn()
        openTab()
        create("Morning")
        val song = songs()[2]
        player().playSongs(listOf(song), 0)
        // The sheet is expanded by hand because playSongs alone does not tap a row.
        main.bottomSheet().state = BottomSheetBehavior.STATE_EXPANDED
        settle()
        val detail = main.supportFragmentManager.fragments.filterIsInstance<PlayDetailFragment>().single()
        click(detail, R.id.iv_menu)
        click(dialog(detail, "PlayMenuDialogFragment")!!, R.id.tv_play_list)
        val add = dialog(detail, "PlaylistAddDialogFragment") as PlaylistAddDialogFragment
        val playlists = list(add, R.id.recycler_view)
        // Each row's first text is the playlist name; only Morning exists so far.
        await(listOf("Morning")) { (0 until playlists.childCount).map { texts(playlists.getChildAt(it))[0] } }

        // A playlist made inside the dialog joins its list.
        click(add, R.id.create_button)
        enter(dialog(detail, "PlaylistCreateDialogFragment")!!, "Evening")
        // Creating Evening from inside the dialog adds it to the same list, giving two rows.
        await(2) { playlists.childCount }
        for (name in listOf("Morning", "Evening")) {
            // Tapping both rows selects them; the container click below confirms the add.
            row(playlists, name).performClick()
            settle()
        }
        click(add, R.id.container)
        await(app.getString(R.string.add_playlist_success)) { ShadowToast.getTextOfLatestToast() }
        assertFalse(add.isAdded)
        // Each playlist now holds one song.
        await(listOf("Morning" to 1, "Evening" to 1)) { mine() }

        // A song from a video search is added through the search route: it becomes a catalogue song.
        val found = songs()[5].copy(songId = 0, title = "Street session", videoId = "ytb-street-1").apply { isYtbSearchData = true }
        // The song travels in the arguments as a Serializable under songInfo, and the dialog is
        // shown under the tag SearchAdd.
        val searchAdd = PlaylistAddDialogFragment().apply { arguments = android.os.Bundle().apply { putSerializable("songInfo", found) } }
        searchAdd.show(detail.childFragmentManager, "SearchAdd")
        settle()
        row(list(searchAdd, R.id.recycler_view), "Evening").performClick()
        settle()
        click(searchAdd, R.id.container)
        val evening = summary().userPlaylist!!.first { it.title == "Evening" }
        // Evening holds the earlier song, then the search song under its own title.
        await(listOf(song.title, "Street session")) {
            runBlocking { ApiClient.service().getUserPlaylistSongPage(evening.playlistId, 1, -1) }.data!!.records.map { it.title }
        }
    }

    @Test
    fun savedSongsAfterCollectingOne() {
        // A login before the tab is first shown fills its counts.
        logIn()
        openTab()
        // Both counts read "0" once the tab has loaded them for the new session.
        await(listOf("0", "0")) { listOf(R.id.tv_save_song, R.id.tv_recently_play).map { count(it) } }
        click(tab, R.id.tv_save_song)
        assertTrue(page() is UserSaveSongDetailFragment)
        await(true) { app.getString(R.string.binding_empty_save_song) in texts(page().requireView()) }
        click(page(), R.id.ib_back)
        assertTrue(page() is EmptyFragment)

        // The song playing is saved with the play detail's collect button.
        val song = songs()[3]
        player().playSongs(listOf(song), 0)
        settle()
        val detail = main.supportFragmentManager.fragments.filterIsInstance<PlayDetailFragment>().single()
        // Collect on the play detail saves the playing song; the server's favourite count becomes
        // 1.
        click(detail, R.id.iv_collect)
        await(1) { summary().favoriteSongNum }
        // Pausing first means the isPlaying check below proves that the row tap started playback.
        player().pause()
        val songList = openSongs(R.id.tv_save_song, R.id.rv_list, listOf(song.title))
        assertTrue(page() is UserSaveSongDetailFragment)
        row(songList, song.title!!).performClick()
        settle()
        assertEquals(song.title, player().currentSong!!.title)
        assertTrue(player().isPlaying)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheet().state)
        // Back collapses the play detail first, then closes the page.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        // The first back collapses the sheet without hiding it and leaves the page in place.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.bottomSheet().state)
        assertTrue(page() is UserSaveSongDetailFragment)
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(page() is EmptyFragment)
    }

    @Test
    fun recentlyPlayedAfterPlayingOne() {
        logIn()
        openTab()
        click(tab, R.id.tv_recently_play)
        // The recently played page shows the same empty text as saved songs.
        await(true) { app.getString(R.string.binding_empty_save_song) in texts(page().requireView()) }
        click(page(), R.id.ib_back)

        val played = songs().take(2)
        // Starting at index 1 plays only the second song, so the history count becomes 1.
        player().playSongs(played, 1)
        await(1) { summary().historySongNum }
        val songList = openSongs(R.id.tv_recently_play, R.id.list, listOf(played[1].title))
        assertTrue(page() is RecentlyPlaySongDetailFragment)
        // The queue is first switched to both songs, so the check below shows that the row tap
        // replaces it with the page's single song.
        player().playSongs(played, 0)
        row(songList, played[1].title!!).performClick()
        settle()
        assertEquals(listOf(played[1].title), player().playList.map { it.title })
        assertEquals(played[1].title, player().currentSong!!.title)
    }

    @Test
    fun theLoggedOutTabLoadsNothingAndAsksToLogIn() {
        openTab()
        // Logged out, neither list has rows and the saved count is empty.
        assertEquals(0, created().childCount)
        assertEquals(0, saved().childCount)
        assertEquals("", count(R.id.tv_save_song))
        // Creating a playlist and the two song rows ask for a login instead of opening.
        for (id in listOf(R.id.iv_add, R.id.tv_save_song, R.id.tv_recently_play)) {
            click(tab, id)
            val ask = ShadowDialog.getLatestDialog()
            assertTrue(ask.isShowing)
            // Each tap shows a login dialog titled function_login and opens nothing.
            assertEquals(app.getString(R.string.function_login), ask.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
            ask.dismiss()
            assertNull(dialog(tab, "PlaylistCreateDialogFragment"))
            assertTrue(page() is EmptyFragment)
        }
    }

    @Test
    fun savedPlaylistsAreListedAndOpenTheirDetail() {
        logIn()
        openTab()
        // The first catalogue playlist is saved on the server directly, outside the UI.
        val playlist = runBlocking { ApiClient.service().getPlaylistPage(null, 1, -1) }.data!!.records[0]
        runBlocking { ApiClient.service().favoritePlaylist(playlist.playlistId) }
        // The saved list loads when its page comes back to the front.
        tab.requireView().findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab_layout).currentTab = 1
        // Leaving for the Home tab and returning brings the tab's saved page back to the front,
        // which reloads it.
        val tabs = main.findViewById<BottomNavigationView>(R.id.tab_bar).tabViews
        tabs[0].performClick()
        settle()
        tabs[2].performClick()
        settle()
        row(saved(), playlist.title!!).performClick()
        await(true) { page() is PlaylistDetailFragment }
        val detail = page() as PlaylistDetailFragment
        // The detail opened from the saved row is for that same playlist.
        assertEquals(playlist.playlistId, detail.playlistId)
    }
}
