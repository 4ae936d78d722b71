/*
 * Two-argument hook used in two places on the add-song page, picked by kind. Kind 0 receives the
 * state layout, loads recommended songs and switches the layout to content, empty or error; any
 * other kind receives the list adapter, registers the song row, marks added songs, and on a tap
 * adds that song to the page's playlist.
 */
package unnamed

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.intlscapp.hjmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment

/**
 * The add-song page's hooks, by kind: 0 (state-layout refresh) loads the recommended songs to pick
 * from; 1 (list setup) shows them and adds a tapped song to the page's playlist once, marking it added.
 */
class AddSongCallback(private val fragment: PlaylistAddSongFragment, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            val stateLayout = p1 as StateLayout
            val handle = fragment.taskViewModel.launchTask { ApiClient.service().getRecommendSongPage() }
            handle.onSuccess = { data ->
                val songs = (data as ListData<*>).records
                fragment.bindingAdapter.models = songs
                if (songs.isEmpty()) stateLayout.showEmpty() else stateLayout.showContent()
            }
            handle.onError = { _, _ -> stateLayout.showError() }
            return Unit
        }
        val adapter = p1 as BindingAdapter
        adapter.addType<SongInfo>(R.layout.item_add_song)
        // A song already added to the playlist shows the added mark.
        adapter.onBind {
            itemView.findViewById<View>(R.id.tv_added).visibility = if (getModel<SongInfo>().isAddPlaylist) View.VISIBLE else View.GONE
        }
        adapter.onClick(R.id.view_root) {
            val song = getModel<SongInfo>()
            // Taps on a song already marked added do nothing.
            if (song.isAddPlaylist) return@onClick
            fragment.showLoading()
            val handle = fragment.taskViewModel.launchTask {
                // Always a one-element list: this page adds to the single playlist playlistId.
                ApiClient.service().addSongToUserPlaylist(song.songId, song.songType ?: "", listOf(fragment.playlistId))
            }
            handle.onSuccess = {
                fragment.dismissLoading()
                CallbackDispatcher(7, song, fragment).invoke(null)
                LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(fragment.playlistId)
            }
            // A failed add shows the server's message and leaves the song as it was.
            handle.onError = { _, msg ->
                fragment.dismissLoading()
                ToastUtils.show(msg as String?)
            }
        }
        return Unit
    }
}
