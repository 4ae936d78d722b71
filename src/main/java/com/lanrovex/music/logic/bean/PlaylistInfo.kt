package com.lanrovex.music.logic.bean

import java.io.Serializable

/**
 * The whole songList is serialized with the playlist, so SongInfo must also be Serializable or
 * writing fails.
 */
data class PlaylistInfo(val available: Int, val category: Int, var intro: String?, val orderNo: Long, val plateId: Int, val playlistId: Int, val pubDate: String?, val subTitle: String?, var thumbnail: String?, var title: String?, val validDate: String?, val songList: List<SongInfo>,
                        val dataListStyle: Int, val favoriteId:Int,var isFavorite:Int,val userPlayListId:Int): Serializable {

    // Hashed by id: value-equal playlists share it, as the value-based equals needs
    override fun hashCode(): Int {
        return playlistId
    }
}
