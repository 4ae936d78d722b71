/*
 * Holds one video search result and turns it into a SongInfo. convert reads the video id from the
 * URL's "v" query parameter, keeping an empty string if parsing throws. It then builds the
 * SongInfo from the title, duration, thumbnail, view count and uploader, and sets isYtbSearchData
 * before returning it.
 */
package com.lanrovex.music.logic.bean

import android.net.Uri

data class YtbSearchInfo(
    val duration: Int,
    val infoType: String,
    val name: String,
    val serviceId: Int,
    val streamType: String,
    val textualUploadDate: String,
    val thumbnailUrl: String,
    val uploadDate: UploadDate,
    val uploaderName: String,
    val uploaderUrl: String,
    val uploaderVerified: Boolean,
    val url: String,
    val viewCount: Long
) {
    data class UploadDate(
        val isApproximation: Boolean,
        val offsetDateTime: OffsetDateTime
    )
    class OffsetDateTime
    companion object{
        fun convert(ytbInfo: YtbSearchInfo): SongInfo {
            var videoId: String? = ""
            try {
                val uri = Uri.parse(ytbInfo.url)
                // Returns null when the URL has no "v" parameter. An opaque URI throws instead,
                // and videoId then keeps its initial value.
                videoId = uri.getQueryParameter("v")
            } catch (e: Exception) {
            }

            // Arguments are positional, so each one must follow SongInfo's constructor order;
            // duration is widened to Long, and most other slots get zero or null.
            val songInfo = SongInfo(
                0,null, 1,null,ytbInfo.duration.toLong(),0,0,
                0,0,ytbInfo.thumbnailUrl,ytbInfo.name,
                null,null,null,videoId,null,ytbInfo.viewCount,
                ytbInfo.uploaderName,"9",0,0,null)

            songInfo.isYtbSearchData = true
            return songInfo
        }

    }
}
