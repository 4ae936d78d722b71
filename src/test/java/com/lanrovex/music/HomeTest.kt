/*
 * Opens the main screen against the test server and checks the Home tab end to end: the state
 * layout going from loading to content or error, the banner and plate models the feed produces,
 * the pages each plate or banner opens, and what the player queues when a song is tapped. Rows are
 * found through the home adapter's models and scrolled into view before being read, and navigation
 * goes through tap, which clicks then settles. page() returns the main screen's current page,
 * which is EmptyFragment while Home shows, so backToHome checks both the back button and the
 * return. The tall window qualifier lets lists lay out many rows at once.
 */
package com.lanrovex.music

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.drake.brv.BindingAdapter
import com.drake.statelayout.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.hjmusic.R
import com.lanrovex.music.AppHost.settle
import com.lanrovex.music.AppHost.texts
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.home.HomeFragment
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.playlist.PlatePlaylistFragment
import com.lanrovex.music.page.playlist.PlaylistDescFragment
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment
import com.lanrovex.music.page.playlist.PlaylistVideoFragment
import com.lanrovex.music.page.view.BannerIndicator
import com.lanrovex.music.page.view.EmptyFragment
import com.youth.banner.Banner
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiClient
import unnamed.HomePlate100Model
import unnamed.HomePlate101Model
import unnamed.HomePlate102Model
import unnamed.PlateProviderData

/** The Home tab: its feed from the server, the banner, the plates and the playlist pages they open. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    @get:Rule
    val server = ServerRule()
    /**
     * Set by openMain; every helper reads it, so each test must call openMain first.
     */
    private lateinit var main: MainActivity

    private fun openMain() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /**
     * Page 0 of the main screen's pages holds Home.
     */
    private fun home() = main.fragments[0] as HomeFragment

    /** The home list's item view of the first model of [type], scrolled into view. */
    private fun item(type: Class<*>): View {
        // indexOfFirst gives -1 when no model is of the type, and the holder lookup below then
        // fails on !!.
        val index = home().bindingAdapter.models!!.indexOfFirst { type.isInstance(it) }
        home().binding.rvList.scrollToPosition(index)
        // Advances the main looper 100 ms so the scroll's layout pass runs and the holder exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return home().binding.rvList.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Throws when that position has no bound holder, so callers rely on the tall window or a prior
     * scroll.
     */
    private fun RecyclerView.child(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun page() = AppHost.page(main)

    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    /** Taps the page's own back button; the main screen shows Home again. */
    private fun backToHome(backId: Int) {
        tap(page().requireView().findViewById(backId))
        assertTrue(page() is EmptyFragment)
    }

    /**
     * Keeps only SongInfo models, so header rows such as the song count do not enter the
     * comparison.
     */
    private fun songs(page: Fragment, listId: Int): List<String?> =
        (page.requireView().findViewById<RecyclerView>(listId).adapter as BindingAdapter).models!!
            .filterIsInstance<SongInfo>().map { it.title }

    /** The player queued [queue] and plays [current]; the play-detail sheet opened (and is collapsed again). */
    private fun assertPlays(queue: List<String>, current: String) {
        val player = MusicApp.mediaPlayService!!.player
        assertEquals(queue, player.playList.map { it.title })
        assertEquals(current, player.currentSong!!.title)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheet().state)
        // Collapsing afterwards lets the next tap in the same test be seen expanding the sheet
        // again.
        main.bottomSheet().state = BottomSheetBehavior.STATE_COLLAPSED
        settle()
    }

    /**
     * Playlist 1's seven titles in queue order; plate 100's first row shows only the first five.
     */
    private val morningDrive = listOf("Paper Boats", "Silver Morning", "Harbor Lights", "Bamboo Wind", "Sol de Mayo", "Neon Alley", "Winter Sonata")

    /**
     * models[0] is the banner list (ids 1, 2, 3); the rest are one model per plate, in the feed's
     * order.
     */
    @Test
    fun homeShowsLoadingThenTheBannerAndThePlatesFromTheServer() {
        openMain()
        val state = home().binding.slHome
        assertEquals(Status.CONTENT, state.status)
        // The loading layout came first: the state layout inflated it to show it, and content hides it now.
        val loading = (0 until state.childCount).map { state.getChildAt(it) }.single { it !== home().binding.rvList }
        // The loading view is the state layout's only child other than the list, a group whose
        // first child is a ProgressBar.
        assertTrue((loading as ViewGroup).getChildAt(0) is ProgressBar)
        assertEquals(View.GONE, loading.visibility)
        val models = home().bindingAdapter.models!!
        assertEquals(listOf(1, 2, 3), (models[0] as List<*>).map { (it as HomeDataInfo.Banner).bannerId })
        assertEquals(listOf(PlateProviderData::class.java, HomePlate100Model::class.java, HomePlate101Model::class.java, HomePlate102Model::class.java),
            models.drop(1).map { it!!.javaClass })
        assertEquals(listOf("Piano", "Street videos", "Moods"), texts(item(PlateProviderData::class.java)))
        assertEquals("Hot this week", item(HomePlate100Model::class.java).findViewById<TextView>(R.id.tv_plate_title).text.toString())
        assertEquals("New releases", item(HomePlate101Model::class.java).findViewById<TextView>(R.id.tv_plate_title).text.toString())
        assertEquals("Late night", item(HomePlate102Model::class.java).findViewById<TextView>(R.id.tv_plate_title).text.toString())
        // Plate 100: one row list per playlist, at most five songs each.
        val rows = item(HomePlate100Model::class.java).findViewById<ViewGroup>(R.id.plate_container)
        assertEquals(2, rows.childCount)
        // Row i's first text is its song title, so this reads the row's titles in order.
        assertEquals(morningDrive.take(5), (rows.getChildAt(0) as RecyclerView).let { rv -> (0 until 5).map { texts(rv.child(it))[0] } })
        // An item count of 5 proves the cap, not just that the first five rows match.
        assertEquals(5, (rows.getChildAt(0) as RecyclerView).adapter!!.itemCount)
        // The banner: one dot per banner page.
        val banner = item(List::class.java)
        val indicator = banner.findViewById<BannerIndicator>(R.id.indicator)
        assertEquals(3, indicator.count)
        var dots = 0
        // This Canvas only counts drawCircle calls, so the dots are counted from what the
        // indicator draws rather than taken from its count field.
        indicator.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                dots++
            }
        })
        assertEquals(3, dots)
    }

    /**
     * With the server stopped the first load fails and the error view shows; once it is started
     * again, the error view's retry reloads the whole feed.
     */
    @Test
    fun aFailedLoadShowsTheErrorLayoutAndRetryLoadsTheHome() {
        server.stop()
        openMain()
        val state = home().binding.slHome
        assertEquals(Status.ERROR, state.status)
        server.start()
        tap(state.findViewById(R.id.empty_retry))
        assertEquals(Status.CONTENT, state.status)
        // The banner is back above the plates, as after a load at start.
        assertEquals(listOf(1, 2, 3), (home().bindingAdapter.models!![0] as List<*>).map { (it as HomeDataInfo.Banner).bannerId })
        assertEquals(listOf("Piano", "Street videos", "Moods"), texts(item(PlateProviderData::class.java)))
    }

    @Test
    fun aBannerTapPlaysItsSongOrOpensItsPlaylist() {
        openMain()
        val banner = item(List::class.java).findViewById<Banner<*, *>>(R.id.banner)
        // Banner pages are rows of the inner RecyclerView that ViewPager2 keeps as its first
        // child.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // Banner 1 is a song (bannerType 1), banner 2 a playlist (bannerType 2); page i + 1 shows banner i.
        banner.setCurrentItem(1, false)
        // idle runs the page change so the target page's holder is bound before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        tap(pages.child(1))
        // Banner 1 is a song, so the queue holds only that song.
        assertPlays(listOf("Harbor Lights"), "Harbor Lights")
        banner.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        tap(pages.child(2))
        val detail = page() as PlaylistDetailFragment
        assertEquals("Rainy Day", detail.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(2, detail.playlistId)
        backToHome(R.id.ib_back)
    }

    @Test
    fun eachPlateOpenerShowsItsPageAndBackReturnsHome() {
        openMain()
        // The provider plate's rv_plate holds its three openers in feed order.
        val block = item(PlateProviderData::class.java).findViewById<RecyclerView>(R.id.rv_plate)
        // Style 104: the plate-6 detail of its playlist.
        tap(block.child(0))
        val plate6 = page() as PlaylistDetailPlate6Fragment
        assertEquals("Piano Moments", plate6.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("Winter Sonata", "Blue Piano", "Train to Berlin", "Glass House", "Last Waltz"), songs(plate6, R.id.rv_list))
        backToHome(R.id.ib_back)
        // Style 103: the playlist's songs as videos.
        tap(block.child(1))
        val videos = page() as PlaylistVideoFragment
        assertEquals("Street videos", videos.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("Neon Alley", "Backstreet Echo", "Static Dreams", "Subway Sun", "Fire Escape"), songs(videos, R.id.list))
        // The video page's back button is iv_back, while detail pages use ib_back.
        backToHome(R.id.iv_back)
        // Style 105: the plate's playlists; one of them opens its detail.
        tap(block.child(2))
        val plate = page() as PlatePlaylistFragment
        assertEquals("Moods", plate.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        val lists = plate.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Road Trip", "Chill Evening", "Dance Floor"), (lists.adapter as BindingAdapter).models!!.map { (it as PlaylistInfo).title })
        // The second playlist of the plate has id 9; back from its detail lands on the plate page,
        // not Home.
        tap(lists.child(1))
        assertEquals(9, (page() as PlaylistDetailFragment).playlistId)
        tap(page().requireView().findViewById(R.id.ib_back))
        assertTrue(page() is PlatePlaylistFragment)
        backToHome(R.id.iv_back)
        // "More" of plates 100 and 102: their first playlist's detail; of plate 101: the plate's playlists.
        tap(item(HomePlate100Model::class.java).findViewById(R.id.tv_plate_more))
        assertEquals(morningDrive, songs(page(), R.id.rv_list))
        backToHome(R.id.ib_back)
        tap(item(HomePlate102Model::class.java).findViewById(R.id.tv_plate_more))
        // Plate 102's first playlist has id 5.
        assertEquals(5, (page() as PlaylistDetailFragment).playlistId)
        backToHome(R.id.ib_back)
        tap(item(HomePlate101Model::class.java).findViewById(R.id.tv_plate_more))
        assertEquals(listOf("New This Week", "Fresh Finds"),
            (page().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as BindingAdapter).models!!.map { (it as PlaylistInfo).title })
        backToHome(R.id.iv_back)
        // A playlist of plate 101 opens its detail.
        tap(item(HomePlate101Model::class.java).findViewById<RecyclerView>(R.id.rv_plate).child(1))
        assertEquals(4, (page() as PlaylistDetailFragment).playlistId)
        backToHome(R.id.ib_back)
    }

    @Test
    fun aSongOfAPlateOrAPageListPlaysThatListFromTheSong() {
        openMain()
        val rows = item(HomePlate100Model::class.java).findViewById<ViewGroup>(R.id.plate_container)
        tap((rows.getChildAt(0) as RecyclerView).child(2))
        assertPlays(morningDrive.take(5), "Harbor Lights")
        val grid = item(HomePlate102Model::class.java).findViewById<ViewGroup>(R.id.plate_container)
        tap((grid.getChildAt(0) as RecyclerView).child(1))
        // Plate 102's first row has its own five songs; row 1 plays the second of them.
        assertPlays(listOf("Golden Hour", "Backstreet Echo", "Static Dreams", "Fire Escape", "Last Waltz"), "Backstreet Echo")
        tap(item(PlateProviderData::class.java).findViewById<RecyclerView>(R.id.rv_plate).child(1))
        tap(page().requireView().findViewById<RecyclerView>(R.id.list).child(3))
        assertPlays(listOf("Neon Alley", "Backstreet Echo", "Static Dreams", "Subway Sun", "Fire Escape"), "Subway Sun")
    }

    @Test
    fun aPlaylistDetailPlaysAllOrARowAndShowsItsDescription() {
        openMain()
        tap(item(HomePlate100Model::class.java).findViewById(R.id.tv_plate_more))
        val detail = page()
        tap(detail.requireView().findViewById(R.id.play_all_button))
        assertPlays(morningDrive, "Paper Boats")
        // Row 4 of the list is song 3: the "N songs" head comes first.
        val list = detail.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The head reads "7 songs", matching the seven titles above.
        assertEquals("7 songs", texts(list.child(0))[0])
        tap(list.child(4))
        assertPlays(morningDrive, "Bamboo Wind")
        tap(detail.requireView().findViewById(R.id.cl_detail_info))
        val desc = page() as PlaylistDescFragment
        assertTrue(texts(desc.requireView()).contains("Morning Drive: a playlist of 7 songs."))
        tap(desc.requireView().findViewById(R.id.iv_back))
        assertTrue(page() is PlaylistDetailFragment)
    }

    /**
     * Asks the server through the app's API client, blocking the test thread, so the check does
     * not depend on the button's label; a null favourite list counts as empty.
     */
    private fun savedPlaylists() = runBlocking { ApiClient.service().getUserPlaylists() }.data.favoritePlaylist.orEmpty().map { it.playlistId }

    /**
     * A logged-out tap only shows the login prompt; after logging in, each tap toggles playlist 1
     * on the server and switches the label between saved and save.
     */
    @Test
    fun savingAPlaylistAsksALoggedOutUserToLogInAndTogglesItForALoggedInOne() {
        openMain()
        tap(item(HomePlate100Model::class.java).findViewById(R.id.tv_plate_more))
        val save = page().requireView().findViewById<View>(R.id.save_button)
        tap(save)
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        assertTrue(texts(ask.window!!.decorView).contains(app.getString(R.string.go_login)))
        ask.dismiss()

        AppHost.logIn("Home Tester")
        tap(save)
        assertEquals(listOf(1), savedPlaylists())
        assertEquals(app.getString(R.string.saved), texts(save)[0])
        tap(save)
        assertEquals(emptyList<Int>(), savedPlaylists())
        assertEquals(app.getString(R.string.playlist_save), texts(save)[0])
    }
}
