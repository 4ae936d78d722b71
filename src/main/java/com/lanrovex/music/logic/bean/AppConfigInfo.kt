package com.lanrovex.music.logic.bean

/**
 * app信息
 * @property adInfo 广告信息
 * @property appInfo app更新信息
 * @property notice 通知更新信息
 */
data class AppConfigInfo(
    val adInfo: AdInfo?,
    val appInfo: AppInfo?,
    val notice: Notice?,
    val youtubeKey: String?,
){

    /**
     * This is distinct from the top-level AppInfo bean of the same name.
     */
    data class AppInfo(
        val downloadUrl: String?,//下载地址
        val intro: String?,//内容简介
        val version: String?,//版本号
    )

    data class AdInfo(
        val channel: String?,
    )

    /**
     * lastVersion is the only mutable field, so it can be changed after parsing.
     */
    data class Notice(
        val desc: String?,
        val `package`: String?,
        val title: String?,
        val isFocre: Int?,
        var lastVersion: String?,
    )
}
