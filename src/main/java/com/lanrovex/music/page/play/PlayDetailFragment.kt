/*
 * Shows the now-playing page that sits inside a bottom sheet. initView sets up the play-queue
 * list, attaches the controls to PlayDetailClickListener or SheetClickListener codes, registers
 * the sheet callback and sizes the lyric pager. updateUi, reached through refreshData, fills the
 * song bindings and the queue from the service's player. The player listener and ad container are
 * attached in initData, the ad container and player view are touched again on resume and pause,
 * and the listener is removed in onDestroyView. Only PlaySource.SERVICE yields a player; any other
 * source makes updateUi navigate back. playQueueBindingAdapter is assigned in initView, so
 * updateUi must not run before it.
 */
package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.intlscapp.hjmusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment

import kotlin.math.max

import unnamed.DensityUtils
import unnamed.FragmentPlayDetailBinding
import unnamed.MainViewModel
import unnamed.PlayDetailClickListener
import unnamed.PlayDetailPageCallback
import unnamed.PlayDetailSheetCallback
import unnamed.PlayMode
import unnamed.PlayQueueAdapterSetup
import unnamed.PlaySource
import unnamed.PlayerConfig
import unnamed.PlayerEventListener
import unnamed.PlayerViewModel
import unnamed.PlayerViewRunnable
import unnamed.ScreenUtils
import unnamed.SheetClickListener
import unnamed.SheetRunnable

class PlayDetailFragment : Hilt_PlayDetailFragment<FragmentPlayDetailBinding>() {
    /**
     * Song shown by updateUi. When it is null, the song bindings receive null and the collect and
     * like buttons stay enabled, because the isYtbSearchData check only matches true.
     */
    var songInfo: SongInfo? = null

    /**
     * Assigned in initView. Reading it earlier, for example through updateUi, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playQueueBindingAdapter: BindingAdapter

    var commentDialogFragment: PlayCommentDialogFragment? = null
    /**
     * Renames the JVM getter so it cannot clash with the public getPlayerViewModel() function
     * below.
     */
    @get:JvmName("playerViewModelValue")
    private val playerViewModel: PlayerViewModel by viewModels()
    var playlistAddDialog: PlaylistAddDialogFragment? = null
    var menuDialogFragment: PlayMenuDialogFragment? = null


    /**
     * Scoped to the hosting activity, so this instance is shared with other holders scoped to that
     * activity rather than owned by this fragment.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    /**
     * Header data for the queue, rewritten with the queue size and format string on every updateUi
     * that finds a player.
     */
    val songSizeHeadInfo = PlaylistSongSizeHeadInfo()
    /**
     * Added to the current player in initData and removed in onDestroyView(). If the player changes in
     * between, removal targets a different player.
     */
    val playerListener = PlayerEventListener(3, this)

    override fun getLayoutId() = R.layout.fragment_play_detail

    /**
     * Every refresh rebuilds all song-dependent UI through updateUi.
     */
    override fun refreshData() {
        updateUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener from whatever player is current at this moment, which matches the
        // one added in initData only if the player has not changed.
        getPlayerViewModel().currentPlayer()?.removeListener(playerListener)
    }

    override fun initData() {
        getPlayerViewModel().currentPlayer()?.addListener(playerListener)
        // Attaches the ad container to the view model's current player. onResume attaches it again
        // through the service's player.
        getPlayerViewModel().currentPlayer()?.setAdContainer(binding.adViewDetailTop)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the background re-binds the ad container to the
        // service's player.
        MusicApp.mediaPlayService?.player?.setAdContainer(binding.adViewDetailTop)
        // Posting queues the runnable on the player view's UI thread, so it runs after the current
        // frame's pending work. It pairs with setCanPlay(false) in onPause.
        MusicApp.mediaPlayService?.player?.playerHolder?.playerView?.post(PlayerViewRunnable(1))
    }

    override fun onPause() {
        super.onPause()
        MusicApp.mediaPlayService?.player?.playerHolder?.playerView?.setCanPlay(false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, binding.layoutPlayControl.layoutPlayNavLayout.layoutTitleBar)
        // The result is discarded. Calling it forces the lazy viewModels delegate to create the
        // view model now.
        getPlayerViewModel()

        val rvPlayQueue = binding.layoutPlayControl.rvPlayQueue
        rvPlayQueue.linear()
        playQueueBindingAdapter = rvPlayQueue.setup(PlayQueueAdapterSetup(7, this))
        // Starts with an empty list, so the adapter holds a list before updateUi replaces it with
        // the player's queue.
        playQueueBindingAdapter.models = ArrayList()

        // Assumes this fragment's root view sits directly inside the sheet view.
        // BottomSheetBehavior.from throws if that parent has no BottomSheetBehavior in its
        // CoordinatorLayout params.
        val bottomSheet = requireView().parent as View

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // binding and mainViewModel are set before the callback is handed to either the delayed
        // runnable or the behavior, so both see them filled.
        val sheetCallback = PlayDetailSheetCallback()
        sheetCallback.binding = binding
        sheetCallback.mainViewModel = mainViewModel
        binding.layoutPlayDetail.postDelayed(SheetRunnable(23, sheetCallback), 200L)
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        binding.layoutPlayTop.ivClose.setOnClickListener(SheetClickListener(bottomSheetBehavior, 0))
        binding.layoutPlayTop.ivMore.setOnClickListener(PlayDetailClickListener(this, 10))
        binding.layoutPlayControl.layoutPlayNavLayout.ivBack.setOnClickListener(SheetClickListener(bottomSheetBehavior, 1))
        binding.layoutPlayControl.layoutPlayButtons.ivPlayQueue.setOnClickListener(PlayDetailClickListener(this, 11))
        binding.layoutPlayControl.vp2Lyric.registerOnPageChangeCallback(PlayDetailPageCallback(this, 0))

        // Bottom margin grows with the screen height beyond 1920px and never drops below 70dp
        val lyricLayoutParams = binding.layoutPlayControl.vp2Lyric.layoutParams as ViewGroup.MarginLayoutParams
        // Pixels of margin added per extra pixel of screen height. At 339px over 1920 the margin
        // reaches the 172dp value whatever the density, for example 210 + 306 = 516px at density
        // 3.
        val marginRatio = (DensityUtils.dpToPxInt(172f) - DensityUtils.dpToPxInt(70f)) / 339.0f
        val extraHeight = ScreenUtils.getScreenHeight() - 1920.0f
        // Below 1920px the extra term is negative and max clamps the margin to 70dp. Above that
        // there is no upper cap.
        val bottomMargin = max(DensityUtils.dpToPxInt(70f) + (extraHeight * marginRatio).toInt(), DensityUtils.dpToPxInt(70f))
        lyricLayoutParams.setMargins(lyricLayoutParams.leftMargin, lyricLayoutParams.topMargin, lyricLayoutParams.rightMargin, bottomMargin)
        binding.layoutPlayControl.vp2Lyric.layoutParams = lyricLayoutParams

        binding.layoutPlayControl.layoutPlayList.ivCollect.setOnClickListener(PlayDetailClickListener(this, 6))
        binding.layoutPlayControl.layoutPlayList.ivComment.setOnClickListener(PlayDetailClickListener(this, 7))
        binding.layoutPlayControl.layoutPlayList.ivLike.setOnClickListener(PlayDetailClickListener(this, 8))
        binding.layoutPlayControl.layoutPlayNavLayout.ivMenu.setOnClickListener(PlayDetailClickListener(this, 9))
        binding.layoutPlayControl.layoutPlayCollect.progressBar.setOnClickListener(PlayDetailClickListener(this, 12))
        binding.layoutPlayControl.layoutPlayButtons.ivPlayPre.setOnClickListener(PlayDetailClickListener(this, 13))
        binding.layoutPlayControl.layoutPlayButtons.ivPlayPause.setOnClickListener(PlayDetailClickListener(this, 0))
        binding.layoutPlayControl.layoutPlayButtons.ivPlayNext.setOnClickListener(PlayDetailClickListener(this, 1))
        binding.layoutPlayControl.layoutPlayCollect.layoutPlayVotePort.setOnClickListener(PlayDetailClickListener(this, 2))
        binding.layoutPlayControl.layoutPlayCollect.layoutPlayVote.setOnClickListener(PlayDetailClickListener(this, 3))
        binding.layoutPlayControl.layoutPlayButtons.ivPlayMode.setOnClickListener(PlayDetailClickListener(this, 4))
        binding.layoutPlayControl.layoutPlayList.ivShare.setOnClickListener(PlayDetailClickListener(this, 5))


        // This makes layoutPlayVotePort visible. If updateUi has already run and hidden it for
        // search data, this call shows it again.
        setLoadingVisible(false)
        updatePlayModeIcon()
    }

    fun getPlayerViewModel(): PlayerViewModel
        = playerViewModel

    fun updateUi() {
        binding.layoutPlayTop.setSongInfo(songInfo)
        binding.layoutPlayControl.layoutPlayCollect.setSongInfo(songInfo)
        binding.layoutPlayControl.layoutPlayList.setSongInfo(songInfo)
        // Only the service source gives a player. Any other source goes down the navigate-back
        // path below.
        val player = when (PlayerConfig.playSource) {
            PlaySource.SERVICE -> {
                MusicApp.mediaPlayService?.player
            }
            else -> null
        }
        // On navigate-back, the queue, header and button states are left as they were.
        if (player == null) {
            navigateBack()
            return
        }
        // The adapter receives the player's own playList object.
        playQueueBindingAdapter.models = player.playList
        songSizeHeadInfo.songListSize = player.playList.size
        songSizeHeadInfo.formatString = getString(R.string.playlist_queue_num)

        // Search results cannot be collected, liked or voted on. Collect and like are dimmed to
        // 30% alpha and disabled, and the portrait vote layout is removed from layout.
        if (songInfo?.isYtbSearchData == true) {
            binding.layoutPlayControl.layoutPlayList.ivCollect.isEnabled = false
            binding.layoutPlayControl.layoutPlayList.ivCollect.alpha = 0.3f
            binding.layoutPlayControl.layoutPlayList.ivLike.isEnabled = false
            binding.layoutPlayControl.layoutPlayList.ivLike.alpha = 0.3f
            binding.layoutPlayControl.layoutPlayCollect.layoutPlayVotePort.visibility = View.GONE
        } else {
            binding.layoutPlayControl.layoutPlayList.ivCollect.isEnabled = true
            binding.layoutPlayControl.layoutPlayList.ivCollect.alpha = 1f
            binding.layoutPlayControl.layoutPlayList.ivLike.isEnabled = true
            binding.layoutPlayControl.layoutPlayList.ivLike.alpha = 1f
            binding.layoutPlayControl.layoutPlayCollect.layoutPlayVotePort.visibility = View.VISIBLE
        }

    }

    fun updatePlayModeIcon() {
        // A null player or an unlisted mode returns early and leaves the current icon unchanged.
        val iconResId = when (getPlayerViewModel().currentPlayer()?.playMode) {
            PlayMode.PLAY_MODE_SINGLE_CYCLE -> R.drawable.icon_play_single_cycle
            PlayMode.PLAY_MODE_PLAY_IN_ORDER -> R.drawable.icon_play_play_in_order
            PlayMode.PLAY_MODE_SHUFFLE_PLAYBACK -> R.drawable.icon_play_shuffle_playback
            else -> return
        }
        binding.layoutPlayControl.layoutPlayButtons.ivPlayMode.setImageResource(iconResId)
    }


    /**
     * The progress bar and both vote layouts are toggled opposite each other, so only one of them
     * shows at a time.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.layoutPlayControl.layoutPlayCollect.layoutPlayVote.visibility = View.GONE
            binding.layoutPlayControl.layoutPlayCollect.layoutPlayVotePort.visibility = View.GONE
            binding.layoutPlayControl.layoutPlayCollect.progressBar.visibility = View.VISIBLE
        } else {
            binding.layoutPlayControl.layoutPlayCollect.layoutPlayVote.visibility = View.VISIBLE
            binding.layoutPlayControl.layoutPlayCollect.layoutPlayVotePort.visibility = View.VISIBLE
            binding.layoutPlayControl.layoutPlayCollect.progressBar.visibility = View.GONE
        }
    }

}
