/*
 * Mutable holder of a song count and a format pattern.
 */
package com.lanrovex.music.logic.bean

class PlaylistSongSizeHeadInfo {
    var songListSize: Int = 0
    var formatString: String = "%s"

}
