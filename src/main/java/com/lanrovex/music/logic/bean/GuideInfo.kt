/*
 * Serializable guide entry with a lyric, a thumbnail, three title variants and a video id, all of
 * them nullable.
 */
package com.lanrovex.music.logic.bean

import java.io.Serializable

data class GuideInfo(
    val lyric: String?,
    val thumbnail: String?,
    val title: String?,
    val titleCht: String?,
    val titleZh: String?,
    val videoId: String?
) : Serializable
