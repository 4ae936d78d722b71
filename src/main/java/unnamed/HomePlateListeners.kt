/*
 * Wires the taps on home plates: PlateClickListener handles a plate's more button, and the
 * Plate*Setup functions register item layouts and taps on each plate's inner list. Each tap ends
 * either in playback or in a page opened through FragmentNavigator.showInterstitialAd. That gate
 * receives a page key and a function, FragmentCreator or OpenPlaylistRequest, that performs the
 * navigation. Fragments are reached through ValueRef and read at tap time, so requireActivity
 * throws if the fragment is no longer attached by then.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.SongInfo

/**
 * A home plate's "more": kinds 1 and 2 (first = the plate's playlists, second = the fragment ref) open
 * the first playlist's detail page; kind 3 (first = the fragment ref, second = a HomePlate101Model) opens
 * the plate's page of playlists.
 */
class PlateClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 3) {
            val host = ((first as ValueRef).value as Fragment).requireActivity()
            val homeData = (second as HomePlate101Model).homeData
            FragmentNavigator.showInterstitialAd(host, "PlatePlaylistFragment", FragmentCreator(host, homeData.plateId, homeData.plateName, 0))
        } else {
            // A null or empty list returns before any navigation; otherwise only the first entry
            // is opened, and it must be a PlaylistInfo.
            val playList = first as List<*>?
            if (playList.isNullOrEmpty()) return
            val host = ((second as ValueRef).value as Fragment).requireActivity()
            FragmentNavigator.showInterstitialAd(host, "PlaylistDetailFragment", OpenPlaylistRequest(host, playList[0] as PlaylistInfo, -1))
        }
    }
}

/** Opens a plate page: mode 0 the plate's playlists (plateId, plateName), mode 1 a playlist's videos (playlistId, title). */
class FragmentCreator(private val host: FragmentActivity, private val id: Int, private val name: String?, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        val bundle = Bundle()
        // Any mode other than 0 takes the video branch, with playlistId and title as keys.
        if (mode == 0) {
            bundle.putInt("plateId", id)
            bundle.putString("plateName", name)
            NavigationUtil.navigate(host, R.id.action_to_platePlaylistFragment, bundle)
        } else {
            bundle.putInt("playlistId", id)
            bundle.putString("title", name)
            NavigationUtil.navigate(host, R.id.action_to_playlistVideoFragment, bundle)
        }
        return Unit
    }
}

/** Plays the tapped song of a song list, the list's songs queued from it, and shows the player. */
private fun BindingAdapter.BindingViewHolder.playFromHere() {
    // modelPosition counts all models while playSongs gets only the SongInfo ones, so the two
    // agree only when the list holds nothing but songs. For example, models [a, b, c] tapped at 1
    // play the list [a, b, c] from index 1. With no service or player nothing plays, yet the event
    // still posts.
    MusicApp.mediaPlayService?.player?.playSongs(adapter.models.orEmpty().filterIsInstance<SongInfo>(), modelPosition)
    LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
}

/** Setup of a plate-100 song row list (songs of one playlist): tapping a song plays it. */
class Plate100SongsSetup(private val kind: Int, private val ref: ValueRef, private val playlist: PlaylistInfo) : (Any?, Any?) -> Any? {
    override fun invoke(adapter: Any?, rv: Any?): Any? {
        // The adapter arrives untyped; this cast throws if it is not a BindingAdapter and
        // smart-casts it for the lines below.
        adapter as BindingAdapter
        adapter.addType(SongInfo::class.java, R.layout.item_plate_100_child)
        adapter.onClick(R.id.view_root) { playFromHere() }
        return Unit
    }
}

/** Setup of the plate-101 playlist grid: tapping a playlist opens its detail page. */
class Plate101PlaylistsSetup(private val ref: ValueRef, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(adapter: Any?, rv: Any?): Any? {
        adapter as BindingAdapter
        adapter.addType(PlaylistInfo::class.java, R.layout.item_plate_101_child)
        adapter.onClick(R.id.view_root) {
            val host = (ref.value as Fragment).requireActivity()
            // getModel returns the tapped row's PlaylistInfo.
            FragmentNavigator.showInterstitialAd(host, "PlaylistDetailFragment", OpenPlaylistRequest(host, getModel<PlaylistInfo>(), -1))
        }
        return Unit
    }
}

/** Setup of a plate-102 song grid (songs of one playlist): tapping a song plays it. */
class Plate102SongsSetup(private val ref: ValueRef, private val playlist: PlaylistInfo, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(adapter: Any?, rv: Any?): Any? {
        adapter as BindingAdapter
        adapter.addType(SongInfo::class.java, R.layout.item_plate_102_child)
        adapter.onClick(R.id.view_root) { playFromHere() }
        return Unit
    }
}
