/*
 * Models a user's playlist summary: song and playlist counts plus two nullable playlist lists.
 */
package com.lanrovex.music.logic.bean

data class UserPlaylistInfo(
    val favoritePlaylist: List<Playlist>?,
    val favoritePlaylistNum: Int,
    val favoriteSongNum: Int,
    val historySongNum: Int,
    val playlistNum: Int,
    val userPlaylist: List<Playlist>?
) {
    data class Playlist(
        val num: Int,
        val playlistId: Int,
        val thumbnail: String?,
        val title: String?
    ) {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it.
         */
        var customIsChoose = false
    }
}
