package com.lanrovex.music.logic.bean

/**
 * Holds two ids: the nullable string uid and the local integer userId, which is never null.
 */
data class UserInfo(
    val avatar: String?,// (string, optional): 头像 ,
    val email: String?,// (string, optional): 邮箱 ,
    val language: String?,// (string, optional): 语言 ,
    val loginType: Int,// (integer, optional): 登录方式 ,
    val nickname: String?,// (string, optional): 昵称 ,
    val region: String?,// (string, optional): 区域 ,
    val uid: String?,// (string, optional): 用户id ,
    val userId: Int // (integer, optional): 本地用户id ,
)
