/*
 * Checks the comment sheet the play detail opens and the lyric page, against the test server. play
 * builds the main screen and plays a Home row, after which the play detail sits in the main
 * screen's play_detail_fragment slot; openComments clicks its comment icon and finds the sheet by
 * tag in the detail's child fragment manager, so a sheet exists only after that click. Comments
 * are seeded through the API client, and results come from the adapters, the latest toast and the
 * dialogs Robolectric records.
 */
package com.lanrovex.music

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.intlscapp.hjmusic.R
import com.lanrovex.music.AppHost.settle
import com.lanrovex.music.AppHost.texts
import com.lanrovex.music.AppHost.views
import com.lanrovex.music.page.lyric.LyricActivity
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.play.CommentReportDialogFragment
import com.lanrovex.music.page.play.PlayCommentDialogFragment
import com.lanrovex.music.page.play.PlayCommentInputDialogFragment
import com.lanrovex.music.page.play.PlayDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient

/** The song's comments from the play detail, and the lyric page. */
@RunWith(AndroidJUnit4::class)
class LyricCommentTest {
    private val app = ApplicationProvider.getApplicationContext<MusicApp>()
    @get:Rule
    val server = ServerRule()
    private lateinit var main: MainActivity

    /** Starts the main screen and plays the Home row with this title; returns the play detail. */
    private fun play(title: String): PlayDetailFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.tapHomeSong(main, title)
        return main.supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment
    }

    private fun openComments(title: String): PlayCommentDialogFragment {
        val detail = play(title)
        detail.binding.layoutPlayControl.layoutPlayList.ivComment.performClick()
        settle()
        // The cast fails if no sheet was added under this tag.
        return detail.childFragmentManager.findFragmentByTag("PlayCommentDialogFragment") as PlayCommentDialogFragment
    }

    /** Lays the list out tall enough to bind every row, as scrolling to its end would. */
    private fun scrollToEnd(list: RecyclerView) {
        // An exact 1080 by 100000 px layout leaves room to bind every row in one pass, so binding
        // reaches the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100_000)
        settle()
        // Scrolling to the last position, then settling, lets any work started at the end of the
        // list finish.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
    }

    @Test
    fun commentsLoadPageByPage() {
        AppHost.logIn()
        // runBlocking finishes all 50 saves before the sheet is opened.
        runBlocking { repeat(50) { ApiClient.service().saveSongComment(2, "1", "comment $it") } }
        val comments = openComments("Silver Morning")
        assertEquals(48, comments.commentAdapter.items.size)
        assertEquals("comment 49", comments.commentAdapter.items[0].content)
        scrollToEnd(comments.binding.rvComment)
        assertEquals(50, comments.commentAdapter.items.size)
        assertEquals("comment 0", comments.commentAdapter.items.last().content)
    }

    @Test
    fun aSongWithoutCommentsShowsTheEmptyView() {
        val comments = openComments("Silver Morning")
        assertEquals(0, comments.commentAdapter.items.size)
        assertTrue(texts(comments.requireView()).contains(app.getString(R.string.play_no_comment)))
    }

    @Test
    fun writingACommentNeedsALoginThenShowsItFirst() {
        val loggedOut = openComments("Silver Morning")
        loggedOut.binding.tvInput.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, loggedOut.childFragmentManager.findFragmentByTag("PlayCommentInputDialogFragment"))

        AppHost.logIn("Ana")
        val comments = openComments("Paper Boats")
        comments.binding.tvInput.performClick()
        settle()
        val input = comments.childFragmentManager.findFragmentByTag("PlayCommentInputDialogFragment") as PlayCommentInputDialogFragment
        input.binding.editText.setText("Lovely tune")
        input.binding.confirmView.performClick()
        settle()
        assertEquals(app.getString(R.string.play_comment_done), ShadowToast.getTextOfLatestToast())
        assertEquals("Lovely tune", comments.commentAdapter.items[0].content)
        assertEquals("Ana", comments.commentAdapter.items[0].nickname)
        assertEquals(3, comments.commentAdapter.items.size)
    }

    @Test
    fun reportingACommentSendsTheReason() {
        val comments = openComments("Paper Boats")
        scrollToEnd(comments.binding.rvComment)
        views(comments.binding.rvComment) { it.id == R.id.tv_report }.first().performClick()
        settle()
        val report = comments.childFragmentManager.findFragmentByTag("CommentReportDialogFragment") as CommentReportDialogFragment
        assertEquals(2, report.dataType)
        scrollToEnd(report.binding.rvReason)
        assertEquals(5, report.adapter.items.size)
        report.binding.rvReason.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals(app.getString(R.string.play_report_done), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLyricPageShowsTheSongsLyricsAndReportsMissingOnes() {
        play("Silver Morning")
        val lyric = Robolectric.buildActivity(LyricActivity::class.java).setup().get()
        settle()
        assertEquals("Silver Morning", lyric.binding.layoutPlayer.tvName.text.toString())
        assertTrue(lyric.binding.tvLyric.text.contains("Silver Morning, line 1"))
        lyric.binding.layoutPlayer.ivAction.performClick()
        assertTrue(!MusicApp.mediaPlayService!!.player.isPlaying)
        // The favourite (the lyric area) asks a logged-out user to log in.
        lyric.binding.clLyric.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Playing a copy of the first song with another video id brings up the empty-lyric state;
        // the empty text's parent is what sends the feedback.
        MusicApp.mediaPlayService!!.player.playSongs(listOf(MusicApp.mediaPlayService!!.player.playList[0].copy(videoId = "vid0004")), 0)
        settle()
        val empty = views(lyric.binding.slLyric) { it is TextView && it.text == app.getString(R.string.binding_empty_lyric) }.single()
        (empty.parent as View).performClick()
        settle()
        assertEquals(app.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        lyric.binding.tvBack.performClick()
        assertTrue(lyric.isFinishing)
        // Finishing also sets the fade-scale enter animation.
        assertEquals(R.anim.anim_fade_scale_in, shadowOf(lyric).pendingTransitionEnterAnimationResourceId)
    }
}
