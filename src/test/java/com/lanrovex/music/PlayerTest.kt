/*
 * Exercises playback as a user meets it, under Robolectric and against ServerRule's server. Each
 * test calls start, optionally logs in through AppHost first, and taps a Home song row, which
 * makes that row's playlist the queue. The player comes from MusicApp.mediaPlayService and the
 * play detail from the main fragment manager, and both exist only after start. Time advances only
 * when passTime idles the main looper, so seek positions, countdowns and song ends all follow
 * those calls. Server-side effects are checked by calling ApiClient.service() directly inside
 * runBlocking.
 */
package com.lanrovex.music

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.hjmusic.R
import com.lanrovex.music.AppHost.settle
import com.lanrovex.music.AppHost.texts
import com.lanrovex.music.AppHost.views
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.play.PlayCountdownDialogFragment
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import com.lanrovex.music.page.view.EvaluateDialog
import com.lanrovex.music.page.view.PlayerSeekBar
import com.lanrovex.music.page.view.PlayerTimeTextView
import com.lanrovex.music.page.view.RateRatingBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.CountdownType
import unnamed.PlayMode
import unnamed.PlayerController
import unnamed.UserSession

/** The player as a user meets it: a song row on Home plays its list in the play-detail sheet. */
@RunWith(AndroidJUnit4::class)
class PlayerTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    @get:Rule
    val server = ServerRule()
    private lateinit var main: MainActivity

    private fun start(loggedIn: Boolean = false) {
        // The login must come before the activity is built, so the screens load with the session
        // already present.
        if (loggedIn) AppHost.logIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /**
     * Read fresh on every access; it throws if the play service has not been bound yet.
     */
    private val player: PlayerController get() = MusicApp.mediaPlayService!!.player
    private val detail: PlayDetailFragment
        get() = main.supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment

    /** Taps the Home row that shows this song's title; the plate's playlist is the list played. */
    private fun tapHomeSong(title: String) = AppHost.tapHomeSong(main, title)

    private fun passTime(ms: Long) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // span, which is how playback time passes in these tests.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun aSongRowPlaysItsListAndTheSheetShowsTheSong() {
        start()
        tapHomeSong("Silver Morning")
        // The queue keeps the plate's order with the tapped song at index 1; it is not moved to
        // the front.
        assertEquals(listOf("Paper Boats", "Silver Morning", "Harbor Lights", "Bamboo Wind", "Sol de Mayo"), player.playList.map { it.title })
        assertEquals("Silver Morning", player.currentSong!!.title)
        assertTrue(player.isPlaying)
        // Tapping a song expands the bottom sheet and makes its container visible.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheet().state)
        assertEquals(View.VISIBLE, main.binding.bottomFragmentContainer.visibility)
        // The first open shows the detail page and fades the mini bar out.
        assertEquals(1f, detail.binding.layoutPlayDetail.alpha)
        // On the first open the detail page is fully shown and the mini bar on top is transparent.
        assertEquals(0f, detail.binding.layoutPlayTop.root.alpha)
        val info = detail.binding.layoutPlayControl.layoutPlayCollect
        assertEquals("Silver Morning", info.tvTitle.text.toString())
        assertEquals("Aria Moon", info.tvSinger.text.toString())
        assertEquals("Silver Morning", detail.binding.layoutPlayTop.tvTitle.text.toString())
        // A selected play/pause button means playing; it is cleared when paused.
        assertTrue(detail.binding.layoutPlayControl.layoutPlayButtons.ivPlayPause.isSelected)
    }

    @Test
    fun controlsMoveThroughTheQueueSeekAndCycleThePlayMode() {
        start()
        tapHomeSong("Silver Morning")
        val buttons = detail.binding.layoutPlayControl.layoutPlayButtons
        buttons.ivPlayNext.performClick()
        // Idling runs the posted UI update, so the detail title below already shows the next song.
        ShadowLooper.idleMainLooper()
        assertEquals("Harbor Lights", player.currentSong!!.title)
        assertEquals("Harbor Lights", detail.binding.layoutPlayControl.layoutPlayCollect.tvTitle.text.toString())
        buttons.ivPlayPre.performClick()
        buttons.ivPlayPre.performClick()
        assertEquals("Paper Boats", player.currentSong!!.title)
        // Previous from index 0 wraps to the last index, 4: the queue runs Harbor Lights (2), then
        // 1, then 0, then Sol de Mayo.
        buttons.ivPlayPre.performClick()
        assertEquals("Sol de Mayo", player.currentSong!!.title)

        buttons.ivPlayPause.performClick()
        assertFalse(player.isPlaying)
        assertFalse(buttons.ivPlayPause.isSelected)
        buttons.ivPlayPause.performClick()
        assertTrue(player.isPlaying)

        // views collects matching views in the detail tree; single() requires exactly one seek bar
        // and one time label.
        val seekBar = views(detail.requireView()) { it is PlayerSeekBar }.single() as PlayerSeekBar
        val time = views(detail.requireView()) { it is PlayerTimeTextView }.single() as PlayerTimeTextView
        passTime(3000)
        assertEquals(player.duration.toInt(), seekBar.max)
        // After 3000 ms the progress is allowed 500 ms either side to cover the update step, and
        // the bar's max equals the song duration in ms.
        assertTrue(seekBar.progress in 2500..3500)
        assertTrue(time.text.startsWith("00:0"))
        // Tracking starts before the progress is set and the seek happens on stop, so the player
        // jumps to about 60000 ms rather than following each change.
        shadowOf(seekBar).onSeekBarChangeListener.onStartTrackingTouch(seekBar)
        seekBar.progress = 60_000
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        assertTrue(player.position in 60_000..60_600)
        passTime(500)
        // 500 ms after the seek the label reads just over a minute, 01:0x.
        assertTrue(time.text.startsWith("01:0"))

        assertEquals(PlayMode.PLAY_MODE_PLAY_IN_ORDER, player.playMode)
        // Each tap moves the mode one step from in order to single cycle, shuffle and back to in
        // order; createdFromResId checks the icon resource each mode shows.
        val icons = listOf(PlayMode.PLAY_MODE_SINGLE_CYCLE to R.drawable.icon_play_single_cycle,
            PlayMode.PLAY_MODE_SHUFFLE_PLAYBACK to R.drawable.icon_play_shuffle_playback,
            PlayMode.PLAY_MODE_PLAY_IN_ORDER to R.drawable.icon_play_play_in_order)
        for ((mode, icon) in icons) {
            buttons.ivPlayMode.performClick()
            assertEquals(mode, player.playMode)
            assertEquals(icon, shadowOf(buttons.ivPlayMode.drawable).createdFromResId)
        }
    }

    @Test
    fun theEndOfASongGoesOnAsThePlayModeSays() {
        start()
        tapHomeSong("Silver Morning")
        // Advances the remaining time plus 600 ms, so the end of the song is always passed.
        fun toEnd() = passTime(player.duration - player.position + 600)
        toEnd()
        assertEquals("Harbor Lights", player.currentSong!!.title)
        assertTrue(player.isPlaying)
        player.playMode = PlayMode.PLAY_MODE_SINGLE_CYCLE
        toEnd()
        assertEquals("Harbor Lights", player.currentSong!!.title)
        // Single cycle restarts the same song, so its position is back under two seconds.
        assertTrue(player.position < 2000)
        player.playMode = PlayMode.PLAY_MODE_SHUFFLE_PLAYBACK
        toEnd()
        // Shuffle leaves Harbor Lights here but still picks from the same queue.
        assertNotEquals("Harbor Lights", player.currentSong!!.title)
        assertTrue(player.currentSong in player.playList)
    }

    @Test
    fun theQueueShowsItsCountAndATapPlaysThatSong() {
        start()
        tapHomeSong("Silver Morning")
        val queue = detail.binding.layoutPlayControl.rvPlayQueue
        detail.binding.layoutPlayControl.layoutPlayButtons.ivPlayQueue.performClick()
        assertEquals(View.VISIBLE, queue.visibility)
        // The list is measured and laid out by hand at 1000 by 4000 so the RecyclerView creates
        // its child rows for the checks below.
        queue.measure(0, 0)
        queue.layout(0, 0, 1000, 4000)
        // The first child is a header whose text includes the queue size of 5.
        assertTrue(texts(queue.getChildAt(0)).any { it.contains("5") })
        // The row is the view with id view_root whose texts include the title; single() fails if
        // it is missing or repeated.
        val row = views(queue) { it.id == R.id.view_root && "Bamboo Wind" in texts(it) }.single()
        row.performClick()
        assertEquals("Bamboo Wind", player.currentSong!!.title)
        // Tapping a queue row changes the current song but keeps all five songs.
        assertEquals(5, player.playList.size)
    }

    @Test
    fun likeAndCollectAskForLoginWhenLoggedOutAndAreOffForSearchResults() {
        start()
        tapHomeSong("Silver Morning")
        val bar = detail.binding.layoutPlayControl.layoutPlayList
        bar.ivLike.performClick()
        // Logged out, Like opens the login dialog, whose confirm reads go_login, and nothing is
        // stored.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(app.getString(R.string.go_login), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_confirm).text.toString())
        assertFalse(UserSession().isLoggedIn())
        // Both buttons stay enabled for catalogue songs, even when logged out.
        assertTrue(bar.ivLike.isEnabled && bar.ivCollect.isEnabled)

        // copy() leaves the queued song as it is; the flag marks the copy as a video-search
        // result.
        val found = player.currentSong!!.copy().apply { isYtbSearchData = true }
        player.playSongs(listOf(found), 0)
        // For a search result both Like and Collect are disabled and the vote area is hidden.
        assertFalse(bar.ivLike.isEnabled || bar.ivCollect.isEnabled)
        assertEquals(View.GONE, detail.binding.layoutPlayControl.layoutPlayCollect.layoutPlayVotePort.visibility)
    }

    @Test
    fun likeAndCollectAreKeptOnTheServerAndUndone() {
        start(loggedIn = true)
        tapHomeSong("Silver Morning")
        val bar = detail.binding.layoutPlayControl.layoutPlayList
        bar.ivLike.performClick()
        bar.ivCollect.performClick()
        settle()
        // Selection follows the server's answer, hence the settle before these checks.
        assertTrue(bar.ivLike.isSelected)
        assertTrue(bar.ivCollect.isSelected)
        val song = runBlocking { ApiClient.service().getSongDetail("2", "1") }.data
        // The server's record of the song now has isLaud and isFavorite set to 1.
        assertEquals(1, song.isLaud)
        assertEquals(1, song.isFavorite)
        // The favourite page holds exactly this one song.
        assertEquals(listOf("Silver Morning"), runBlocking { ApiClient.service().getFavoriteSongPage(1, 20) }.data.records.map { it.title })
        // A second tap on each button undoes it, both on screen and on the server.
        bar.ivLike.performClick()
        bar.ivCollect.performClick()
        settle()
        assertFalse(bar.ivLike.isSelected)
        assertFalse(bar.ivCollect.isSelected)
        val after = runBlocking { ApiClient.service().getSongDetail("2", "1") }.data
        assertEquals(0, after.isLaud)
        assertEquals(0, after.isFavorite)
    }

    @Test
    fun aLoggedInUsersSongsGoToThePlayLog() {
        start(loggedIn = true)
        tapHomeSong("Silver Morning")
        detail.binding.layoutPlayControl.layoutPlayButtons.ivPlayNext.performClick()
        settle()
        val log = runBlocking { ApiClient.service().getSongLogPage(1, 20) }.data.records.map { it.title }
        // The log lists the newest first: the song moved to by next, then the one tapped.
        assertEquals(listOf("Harbor Lights", "Silver Morning"), log)
    }

    @Test
    fun shareOffersTheServersLinkForTheSong() {
        start()
        tapHomeSong("Silver Morning")
        detail.binding.layoutPlayControl.layoutPlayList.ivShare.performClick()
        settle()
        // The shared text is the song title, a newline, then the server's share link.
        assertTrue(AppHost.sharedText(main).startsWith("Silver Morning\nhttps://music.example.invalid/share/"))

        // The song menu's Share offers the menu song's link the same way.
        player.next()
        // Settling after next lets the detail show Harbor Lights before its menu is opened.
        settle()
        detail.binding.layoutPlayControl.layoutPlayNavLayout.ivMenu.performClick()
        settle()
        (detail.childFragmentManager.findFragmentByTag("PlayMenuDialogFragment") as PlayMenuDialogFragment).binding.tvShare.performClick()
        settle()
        assertTrue(AppHost.sharedText(main).startsWith("Harbor Lights\nhttps://music.example.invalid/share/"))
    }

    @Test
    fun theSongMenuShowsItsEntriesReportsAndAddsToAPlaylist() {
        start(loggedIn = true)
        tapHomeSong("Silver Morning")
        detail.binding.layoutPlayControl.layoutPlayNavLayout.ivMenu.performClick()
        settle()
        val menu = detail.childFragmentManager.findFragmentByTag("PlayMenuDialogFragment") as PlayMenuDialogFragment
        val b = menu.binding
        // For a logged-in Home song the menu hides edit info, MV and album and shows
        // add-to-playlist, artist, share and report, in the listed order.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(b.tvEditInfo, b.tvPlayList, b.tvArtist, b.tvMv, b.tvAlbum, b.tvShare, b.tvReport).map { it.visibility })
        b.tvReport.performClick()
        settle()
        assertEquals(app.getString(R.string.report_video_success), ShadowToast.getTextOfLatestToast())

        // The top bar's more button opens the same menu under the same tag.
        detail.binding.layoutPlayTop.ivMore.performClick()
        settle()
        val again = detail.childFragmentManager.findFragmentByTag("PlayMenuDialogFragment") as PlayMenuDialogFragment
        again.binding.tvPlayList.performClick()
        settle()
        // Add-to-playlist opens PlaylistAddDialogFragment as a child of the detail.
        assertTrue(detail.childFragmentManager.findFragmentByTag("PlaylistAddDialogFragment") is PlaylistAddDialogFragment)
    }

    @Test
    fun theSleepTimerCountsDownAndPausesAtZero() {
        start()
        tapHomeSong("Silver Morning")
        val dialog = PlayCountdownDialogFragment()
        dialog.show(main.supportFragmentManager, "PlayCountdownDialogFragment")
        settle()
        // The dialog has one row per CountdownType.
        assertEquals(CountdownType.values().size, dialog.itemViews.size)
        // Row index 1 selects MINUTES_10, as the next assertion checks.
        dialog.itemViews[1].layoutItem.performClick()
        val service = MusicApp.countDownService!!
        assertEquals(CountdownType.MINUTES_10, service.countDownState)
        passTime(60_000)
        // One minute in, 540000 ms remain, with up to 2000 ms early or 1000 ms late allowed for
        // timer steps.
        assertTrue(service.remainingMillis in 538_000..541_000)
        assertTrue(player.isPlaying)
        // Single cycle keeps one song repeating through the wait, so only the timer can stop
        // playback.
        player.playMode = PlayMode.PLAY_MODE_SINGLE_CYCLE
        // Nine minutes and two seconds go past the remaining 540 s, so the countdown reaches 0,
        // returns to CLOSE and pauses the player.
        passTime(9 * 60_000L + 2_000)
        assertEquals(0L, service.remainingMillis)
        assertEquals(CountdownType.CLOSE, service.countDownState)
        assertFalse(player.isPlaying)

        service.start(CountdownType.MINUTES_20)
        // Starting CLOSE right after MINUTES_20 cancels it, so 21 minutes later playback is still
        // running.
        service.start(CountdownType.CLOSE)
        player.resume()
        passTime(21 * 60_000L)
        assertTrue(player.isPlaying)
    }

    /**
     * Tapping the vote area adds EvaluateDialog under the detail's child fragment manager.
     */
    private fun openRating(): EvaluateDialog {
        detail.binding.layoutPlayControl.layoutPlayCollect.layoutPlayVotePort.performClick()
        settle()
        return detail.childFragmentManager.findFragmentByTag("EvaluateDialog") as EvaluateDialog
    }

    @Test
    fun ratingTwoGoesToFeedbackThatReachesTheServerAndNoStarsToChoose() {
        start()
        tapHomeSong("Silver Morning")
        val dialog = openRating()
        val stars = dialog.binding.layoutRate.ratingBar as RateRatingBar
        assertEquals(View.VISIBLE, stars.getChildAt(0).visibility)
        // Child 1 is the second star; tapping it sets the rating to 2 and selects the first two
        // stars only.
        stars.getChildAt(1).performClick()
        assertEquals(2f, stars.getRating())
        assertEquals(listOf(true, true, false, false, false), (0 until 5).map { stars.getChildAt(it).isSelected })
        assertEquals(app.getString(R.string.rate_star_title_2), dialog.binding.layoutRate.tvTitle.text.toString())
        // At two stars the rate button switches the dialog to its feedback layout.
        dialog.binding.layoutRate.btnRate.performClick()
        assertEquals(View.VISIBLE, dialog.binding.layoutFeedback.clFeedback.visibility)
        dialog.binding.layoutFeedback.etFeedback.setText("Too many ads")
        dialog.binding.layoutFeedback.tvSubmit.performClick()
        settle()
        assertEquals(app.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        // A successful feedback send removes the dialog.
        assertFalse(dialog.isAdded)

        val none = openRating()
        // With no star chosen, the rate button shows the choose layout and hides the rate layout.
        none.binding.layoutRate.btnRate.performClick()
        assertEquals(View.VISIBLE, none.binding.layoutChoose.clChoose.visibility)
        assertEquals(View.GONE, none.binding.layoutRate.clRate.visibility)
    }

    @Test
    fun ratingFiveShowsTheStoreOffer() {
        start()
        tapHomeSong("Silver Morning")
        val dialog = openRating()
        val stars = dialog.binding.layoutRate.ratingBar as RateRatingBar
        stars.getChildAt(4).performClick()
        assertEquals(5f, stars.getRating())
        assertTrue((0 until 5).all { stars.getChildAt(it).isSelected })
        // Five stars changes the button text to rate_google.
        assertEquals(app.getString(R.string.rate_google), dialog.binding.layoutRate.tvRate.text.toString())
        dialog.binding.layoutRate.btnRate.performClick()
        // After pressing the button the feedback layout is visible, as it is for two stars.
        assertEquals(View.VISIBLE, dialog.binding.layoutFeedback.clFeedback.visibility)
    }
}
