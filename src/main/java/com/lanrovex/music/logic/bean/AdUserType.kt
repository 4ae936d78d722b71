package com.lanrovex.music.logic.bean

/**
 * 广告用户类型
 */
data class AdUserType(
    /**
     * 用户类型
     */
    val type: Int,
)
