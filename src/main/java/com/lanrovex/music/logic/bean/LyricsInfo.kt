package com.lanrovex.music.logic.bean

/**
 * 歌词
 */
data class LyricsInfo(
    val lyric : String?
)
