/*
 * Holds no state of its own and writes into the fragment's binding, songAdapter and sizeHeadInfo.
 * Kind 0 also keeps the info on the fragment and binds it both to the page and to the save
 * button's own binding.
 */
package unnamed

import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment

/**
 * Answers of the plate-6 detail page: kind 0 takes the PlaylistInfo (header and save button), any
 * other kind the ListData page of songs (list, "N songs" head, content shown).
 */
class Plate6SongsCallback(private val fragment: PlaylistDetailPlate6Fragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        val binding = fragment.binding
        if (kind == 0) {
            val info = data as PlaylistInfo
            fragment.playlistInfo = info
            binding.setPlaylistInfo(info)
            binding.saveButton.binding.setPlaylistInfo(info)
        } else {
            val page = data as ListData<*>
            // The models list is replaced, not appended to, so each load shows only its own
            // answer.
            fragment.songAdapter.models = page.records.filterIsInstance<SongInfo>()
            fragment.sizeHeadInfo.songListSize = page.records.size
            fragment.sizeHeadInfo.formatString = fragment.getString(R.string.playlist_num)
            // The size header is added only once, and later loads update it in place at position 0
            // instead of adding a second header.
            if (fragment.songAdapter.headerCount == 0) fragment.songAdapter.addHeader(fragment.sizeHeadInfo)
            else fragment.songAdapter.notifyItemChanged(0)
            binding.stateLayout.showContent()
        }
        return Unit
    }
}
