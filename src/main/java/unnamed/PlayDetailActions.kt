/*
 * Wires the play-detail page to the player and the server. PlayDetailClickListener routes each
 * button code to the player from PlayerViewModel, to a dialog, or to a request run through the
 * fragment's taskViewModel. Each request's handle gets its onSuccess and onError right after
 * launch. SongShare and ShareUrlRequest fetch a share link and offer it through a chooser.
 * PlayDetailSheetCallback fades the mini bar against the page as the bottom sheet slides and
 * reports settled states, SheetRunnable reapplies that fade from the sheet's current state, and
 * PlayQueueAdapterSetup binds the queue list.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.play.PlayCommentDialogFragment
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.view.EvaluateDialog
import kotlinx.coroutines.CoroutineScope

/** The play-detail page's view model: gives the player the page plays through. */
class PlayerViewModel : ViewModel() {
    /**
     * PlaySource has only SERVICE, so this is always the service's player, and it is null while
     * MusicApp has no mediaPlayService or that service has no player.
     */
    fun currentPlayer(): PlayerController? = when (PlayerConfig.playSource) {
        PlaySource.SERVICE -> MusicApp.mediaPlayService?.player
    }
}

object ScreenUtils {
    /**
     * Reads the system Resources, not an activity's, so no Context is needed; the value is the
     * default display's height in pixels.
     */
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}

/**
 * The play-detail page's buttons: 0 play/pause, 1 next, 2/3 vote (rate dialog), 4 play mode,
 * 5 share, 6 save the song, 7 comments, 8 like, 9/10 song menu, 11 show/hide the queue,
 * 12 retry while loading, 13 previous.
 */
class PlayDetailClickListener(private val fragment: PlayDetailFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both are read once per click. With a null player the transport buttons do nothing, and
        // with a null song the song buttons do nothing.
        val player = fragment.getPlayerViewModel().currentPlayer()
        val song = fragment.songInfo
        when (code) {
            0 -> player?.togglePlay()
            1 -> player?.next()
            13 -> player?.previous()
            12 -> player?.resume()
            // Both vote buttons open the same rate dialog.
            2, 3 -> EvaluateDialog().show(fragment.childFragmentManager, "EvaluateDialog")
            4 -> player?.switchPlayMode()
            // Anything but VISIBLE, including INVISIBLE, turns the queue VISIBLE; VISIBLE turns it
            // GONE.
            11 -> fragment.binding.layoutPlayControl.rvPlayQueue.let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            5 -> if (song != null) SongShare.share(fragment, song)
            // Code 6 saves and code 8 likes. For a logged-out user signedIn shows the login dialog
            // and the request is sent only if the session then reports logged in.
            6, 8 -> if (song != null && signedIn(fragment)) toggle(song, code == 6)
            // The new dialog is kept on the fragment so that isShowing can stop a second comment
            // dialog from opening over one already showing.
            7 -> if (song != null && !isShowing(fragment.commentDialogFragment)) {
                fragment.commentDialogFragment = PlayCommentDialogFragment().apply {
                    arguments = android.os.Bundle().apply {
                        putInt("songId", song.songId)
                        putString("songType", song.songType)
                    }
                    show(fragment.childFragmentManager, "PlayCommentDialogFragment")
                }
            }
            9, 10 -> if (song != null && !isShowing(fragment.menuDialogFragment)) {
                fragment.menuDialogFragment = PlayMenuDialogFragment().apply {
                    // The menu gets the song itself and a config that shows playlist and share and
                    // hides edit info, MV and album.
                    arguments = android.os.Bundle().apply {
                        putSerializable("songInfo", song)
                        putSerializable("menuConfig", MenuConfig(showEditInfo = false, showPlayList = true, showMv = false, showAlbum = false, showShare = true))
                    }
                    show(fragment.childFragmentManager, "PlayMenuDialogFragment")
                }
            }
        }
    }

    /** Saves / unsaves (collect) or likes / unlikes the song; the button follows the answer. */
    private fun toggle(song: SongInfo, collect: Boolean) {
        // on is the song's current 0/1 flag, and the request asks for the opposite. Example:
        // isLaud 1 gives on true, so the like request sends 0; isFavorite 0 gives on false, so
        // FavoriteSongRequest gets save true.
        val on = (if (collect) song.isFavorite else song.isLaud) == 1
        val vm = fragment.taskViewModel
        val type = song.songType ?: ""
        val handle = if (collect) vm.launchTask(FavoriteSongRequest(song.songId, type, !on))
        else vm.launchTask(ApiRequestCoroutine(vm, song.songId, type, null, if (on) 0 else 1))
        // The local flag flips only after the server answers, so a failed request leaves the
        // button unchanged. Without the view check, a page whose view is gone would still be
        // updated.
        handle.onSuccess = {
            if (collect) song.isFavorite = if (on) 0 else 1 else song.isLaud = if (on) 0 else 1
            if (fragment.view != null) fragment.binding.layoutPlayControl.layoutPlayList.setSongInfo(song)
        }
        // msg reaches the toast only when it is a String; otherwise null is passed.
        handle.onError = { _, msg -> ToastUtils.show(msg as? String) }
    }

    private fun signedIn(fragment: PlayDetailFragment): Boolean {
        // Login is read again after the dialog is shown, and that second answer is the result.
        val session = UserSession()
        if (!session.isLoggedIn()) session.showLoginDialog(fragment.requireActivity())
        return session.isLoggedIn()
    }

    /**
     * True only when the fragment exists and its Dialog is showing; null at either level gives
     * false.
     */
    private fun isShowing(dialog: androidx.fragment.app.DialogFragment?) = dialog?.dialog?.isShowing == true
}

/** Saves (save = true) or unsaves a song in the user's saved songs. */
class FavoriteSongRequest(private val songId: Int, private val songType: String, private val save: Boolean) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (save) ApiClient.service().favoriteSong(songId, songType) else ApiClient.service().removeSongFavorite(songId, songType)
}

/** Shares a song or a playlist: asks the server for its share link, then offers it to other apps. */
object SongShare {
    /**
     * Shares under the category "song", with the song's play title as the first line of the
     * message.
     */
    fun share(fragment: com.lanrovex.music.page.base.BaseFragment<*>, song: SongInfo) =
        share(fragment, song.songId, "song", song.getDataPlayTitle())

    fun share(fragment: com.lanrovex.music.page.base.BaseFragment<*>, bizId: Int, category: String, title: String?) {
        val handle = fragment.taskViewModel.launchTask(ShareUrlRequest(bizId, category))
        // The text is the title and the link on separate lines; a null title or a non-String
        // answer is dropped, so title T and link L give "T", newline, "L". With no context,
        // because the fragment is detached, no chooser starts.
        handle.onSuccess = { url ->
            val text = listOfNotNull(title, url as? String).joinToString("\n")
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            fragment.context?.let { it.startActivity(Intent.createChooser(send, it.getString(R.string.play_share_title))) }
        }
        handle.onError = { _, msg -> ToastUtils.show(msg as? String) }
    }
}

/**
 * Each share-link request also sends the current time in milliseconds as text.
 */
class ShareUrlRequest(private val bizId: Int, private val category: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ApiClient.service().postShareUrl(bizId, category, System.currentTimeMillis().toString())
}

/** The lyric pager; it has no pages of its own yet, so a page change needs nothing. */
class PlayDetailPageCallback(private val fragment: PlayDetailFragment, private val kind: Int) : ViewPager2.OnPageChangeCallback()

/**
 * The play-detail sheet: the mini bar (layoutPlayTop) fades out as the sheet opens and the page
 * (layoutPlayDetail) fades in; each settled state goes to the activity's bottomSheetState.
 */
class PlayDetailSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Both are set by the owner. Until binding is set onSlide does nothing, and until
     * mainViewModel is set settled states are not reported.
     */
    var binding: FragmentPlayDetailBinding? = null
    var mainViewModel: MainViewModel? = null

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the three resting states are reported; dragging and settling are not, so
        // bottomSheetState holds the last resting state.
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED ||
            newState == BottomSheetBehavior.STATE_HIDDEN) {
            mainViewModel?.bottomSheetState?.value = newState
            // Puts the fade at its end for the settled state: expanded gives 1, collapsed and
            // hidden give 0.
            onSlide(bottomSheet, if (newState == BottomSheetBehavior.STATE_EXPANDED) 1f else 0f)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val b = binding ?: return
        // BottomSheetBehavior reports offsets below 0 between collapsed and hidden; clamping keeps
        // both alphas in 0..1 there. Example: 0.25 gives the mini bar alpha 0.75 and the page
        // alpha 0.25.
        val offset = slideOffset.coerceIn(0f, 1f)
        b.layoutPlayTop.root.alpha = 1f - offset
        // The mini bar leaves the layout only when the sheet is fully open; at any lower offset it
        // stays visible, even when faded.
        b.layoutPlayTop.root.visibility = if (offset >= 1f) View.GONE else View.VISIBLE
        b.layoutPlayDetail.alpha = offset
    }
}

/** 23: brings the sheet's views to the sheet's current state once the page is laid out. */
class SheetRunnable(private val kind: Int, private val callback: PlayDetailSheetCallback) : Runnable {
    override fun run() {
        // Ends quietly if binding is not set yet or the page's root has no View parent; that
        // parent is taken as the sheet.
        val root = callback.binding?.root ?: return
        val sheet = root.parent as? View ?: return
        // BottomSheetBehavior.from throws unless that parent's CoordinatorLayout params carry a
        // BottomSheetBehavior.
        val state = BottomSheetBehavior.from(sheet).state
        callback.onSlide(sheet, if (state == BottomSheetBehavior.STATE_EXPANDED) 1f else 0f)
    }
}

/** 0: the mini bar's close stops playing and hides the sheet; 1: the page's back collapses it. */
class SheetClickListener(private val behavior: BottomSheetBehavior<View>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 sets isHideable before asking for STATE_HIDDEN, since only a hideable sheet can
        // be hidden. The sheet stays hideable afterwards.
        if (kind == 0) {
            MusicApp.mediaPlayService?.player?.pause()
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}

/** 1: the page is back in front, so the player view may play again. */
class PlayerViewRunnable(private val kind: Int) : Runnable {
    override fun run() {
        // With no bound service, player or view nothing happens.
        MusicApp.mediaPlayService?.player?.playerHolder?.playerView?.setCanPlay(true)
    }
}

/**
 * 7: the play queue list: a head with the song count, then the queue's songs; the playing one is
 * marked, a tap plays that song.
 */
class PlayQueueAdapterSetup(private val kind: Int, private val fragment: PlayDetailFragment) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        // Rows are typed by model class: SongInfo rows use the queue item and the head info uses
        // the song-count head.
        adapter.addType(SongInfo::class.java, R.layout.item_play_queue)
        adapter.addType(PlaylistSongSizeHeadInfo::class.java, R.layout.head_playlist_song_size)
        // The header is the fragment's own songSizeHeadInfo object and sits ahead of the song
        // rows.
        adapter.addHeader(fragment.songSizeHeadInfo)
        adapter.onBind {
            val song = getModel<Any?>() as? SongInfo ?: return@onBind
            // Uses identity, not equality: a row is marked only if it holds the very object the
            // player plays, so an equal copy stays unmarked.
            val playing = song === fragment.getPlayerViewModel().currentPlayer()?.currentSong
            getBinding<ItemPlayQueueBinding>().layoutPlaying.root.visibility = if (playing) View.VISIBLE else View.GONE
        }
        adapter.onClick(R.id.view_root) {
            val player = fragment.getPlayerViewModel().currentPlayer() ?: return@onClick
            // modelPosition counts the models without the header, and it is played only when it is
            // also a valid index of the player's queue.
            if (modelPosition in player.playList.indices) player.play(modelPosition)
        }
    }
}
