/*
 * Handles the song menu dialog's entries. MenuConfig travels in the dialog's arguments and picks
 * which entries show. MenuClickListener reports each tapped entry to the dialog's OptionCallback,
 * then itself handles adding to a playlist and sharing before closing the dialog.
 * MenuThrottleAction covers the album entry, reported as option 5, and the video report, which
 * sends a request and closes the dialog only on success. clickThrottle wraps a listener so that
 * taps closer than its interval are dropped.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import java.io.Serializable

/** Which entries the song menu shows (artist and report always show). */
data class MenuConfig(
    val showEditInfo: Boolean,
    val showPlayList: Boolean,
    val showMv: Boolean,
    val showAlbum: Boolean,
    val showShare: Boolean
) : Serializable

/** Told which song-menu entry was chosen for which song (the entry's MenuClickListener kind). */
fun interface OptionCallback {
    fun onOption(songInfo: SongInfo, option: Int)
}

/** The song menu's entries as a list; the menu shows fixed entries, so it stays unset. */
class MenuAdapter

/** Runs the click at most once per interval (ms), so a double tap does not send twice. */
fun View.clickThrottle(action: View.OnClickListener, interval: Long = 800L) {
    // last is captured per call, so each view keeps its own timer, and at 0 the first tap passes.
    // Example with 800 ms: taps at 1000, 1500 and 1900 run the first and third, because 1500 -
    // 1000 is 500 and 1900 - 1000 is 900.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action.onClick(it)
        }
    }
}

/**
 * The song menu's entries: 0 edit info, 1 add to a playlist, 2 artist, 3 MV, 4 share. The
 * dialog's menuListener hears every choice; add to playlist and share are done here.
 */
class MenuClickListener(private val dialog: PlayMenuDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val song = dialog.songInfo
        // The callback hears the choice before the login check, so it is told of an
        // add-to-playlist even when the user is sent to log in.
        dialog.menuListener?.onOption(song, kind)
        when (kind) {
            1 -> {
                val session = UserSession()
                if (!session.isLoggedIn()) {
                    session.showLoginDialog(dialog.requireActivity())
                    // Returns before dismiss, so the menu stays open behind the login dialog.
                    return
                }
                // Shown on the parent fragment's manager, because this dialog is dismissed right
                // after.
                PlaylistAddDialogFragment().apply {
                    arguments = Bundle().apply { putSerializable("songInfo", song) }
                }.show(dialog.parentFragmentManager, "PlaylistAddDialogFragment")
            }
            // Shared through the page that opened the menu: the dialog is gone before the link comes back.
            4 -> SongShare.share(dialog.requireParentFragment() as BaseFragment<*>, song)
        }
        dialog.dismiss()
    }
}

/** Throttled entries: 0 album, 1 report the song's video. */
class MenuThrottleAction(private val dialog: PlayMenuDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val song = dialog.songInfo
        if (kind == 0) {
            dialog.menuListener?.onOption(song, 5)
            dialog.dismiss()
            return
        }
        // The loading view stays until the report answers either way. Only success closes the
        // menu, so after a failure the entry can be tapped again.
        dialog.showLoading()
        val handle = dialog.taskViewModel.launchTask(ReportRequest(song.getDataPlayTitle() ?: "", song.getDataPlayId(), 1))
        handle.onSuccess = {
            dialog.dismissLoading()
            ToastUtils.show(dialog.getString(R.string.report_video_success))
            dialog.dismiss()
        }
        handle.onError = { _, msg ->
            dialog.dismissLoading()
            ToastUtils.show(msg as? String)
        }
    }
}
