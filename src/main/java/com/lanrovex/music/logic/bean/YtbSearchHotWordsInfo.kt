/*
 * Holds one search hot-word entry with its keyword, id, availability value and order number.
 */
package com.lanrovex.music.logic.bean

data class YtbSearchHotWordsInfo(
    val available: Int,
    val dataId: Int,
    val keywords: String?,
    val orderNo: Long
)
