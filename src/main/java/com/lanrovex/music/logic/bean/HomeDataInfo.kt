/*
 * Immutable data holders for a plate entry, which can carry playlist and singer lists, plus nested
 * holders for banner entries.
 */
package com.lanrovex.music.logic.bean

/**
 * The lists and text fields are nullable, so readers must handle null.
 */
data class HomeDataInfo(
    val plateId : Int,
    val plateName : String?,
    val playList : List<PlaylistInfo>?,
    val showNum : Int,
    val thumbnail : String?,
    val showType : Int,
    val singerList : List<SingerInfo>?,
    val style : Int,
    val subTitle : String?
){

    /**
     * Wraps one whole HomeDataInfo as its only field.
     */
    data class Style6(val homeDataInfo: HomeDataInfo)

    data class Banner(
            val bannerId : Int ,
            val bgImage : String?,
            val dataId : Int,
            val endDate : String?,
            val orderNo : Long,
            val params : String?,
            val startDate : String?,
            val bannerType : Int
        )



}
