package com.lanrovex.music.logic.bean

import java.io.Serializable

/**
 * Every String here is non-null, unlike PlaylistInfo, and isSubscribe is the only field that can
 * change after construction.
 */
data class SingerInfo(val available : Int, val avatar : String, val intro : String, val isRecommend : Int, val letter : String,
                      val name : String, val nameCht : String, val nameZh : String, val orderNo : Long, val regionCode : String, val singerId : Int,
                      val subscribeNum : Int, val thumbnail : String, val type : Int, val youtubeUrl : String, var isSubscribe : Int, val songNum: Int
) : Serializable {

    // Hashed by id: value-equal singers share it, as the value-based equals needs
    override fun hashCode(): Int {
        return singerId
    }
}
