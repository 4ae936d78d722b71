package com.lanrovex.music.logic.bean

/**
 * Both links may be null, so check each before use.
 */
data class UploadFileInfo(
    val thumbnail: String?,// (string, optional): 缩略图链接 ,
    val file: String?,// (string, optional): 音频链接 ,
)
