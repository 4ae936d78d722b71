package com.lanrovex.music.logic.bean

import java.io.Serializable

data class SongInfo(
    val dataId: Int,// (integer, optional)
    val allowed: String?,// (string, optional): 可播放的地域 ,
    val available: Int,// (integer, optional): 是否可用 ,
    val blocked: String?,// (string, optional): 禁区 ,
    val duration: Long,// (integer, optional): 时长 ,
    val laudNum: Int,// (integer, optional): 点赞数量 ,
    val orderNo: Long,// (integer, optional): 排序号 ,
    val playlistId: Int,// (integer, optional): 唯一码 ,
    val songId: Int,// (integer, optional): 唯一码 ,
    val thumbnail: String?,// (string, optional): 缩略图地址 ,
    val title: String?,// (string, optional): 标题 ,
    val titleCht: String?,// (string, optional): 繁体标题 ,
    val titleZh: String?,// (string, optional): 中文标题 ,
    val validDate: String?,// (string, optional): valid date ,
    val videoId: String?,// (string, optional): ytbVideo ,
    val bzVideoId: String?,// (string, optional): bz bvid ,
    val viewCount: Long,// (integer, optional): 浏览次数 ,
    val singerName: String?,// (string, optional): 演唱者 ,
    val songType: String?,// (string, optional): 歌曲标签 ,
    var isFavorite: Int?,// (integer, optional): 是否被收藏 ,
    var isLaud: Int?,// (integer, optional): 是否被点赞 ,
    val lyrics: String?,// (string, optional): 歌词
) : Serializable {
    /**
     * Declared outside the constructor, so these flags are left out of equals, hashCode, toString
     * and copy. A copied instance starts with all of them reset.
     */
    var isYtbSearchData: Boolean = false
    var mItemType: Int = 0
    var isAddPlaylist: Boolean = false
    var isBzModel: Boolean = false

    fun getDataPlayId(): String {
        return songId.toString()
    }

    fun getDataPlayTitle(): String? {
        return title
    }

    /**
     * Never returns null: a missing id gives an empty string, so check for empty. isBzModel picks
     * bzVideoId over videoId.
     */
    fun getDataPlayUrl(): String {
        return if (!isBzModel) {
            videoId ?: ""
        } else {
            bzVideoId ?: ""
        }
    }
}
