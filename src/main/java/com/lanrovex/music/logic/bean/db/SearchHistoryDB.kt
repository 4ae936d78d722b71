package com.lanrovex.music.logic.bean.db

import org.litepal.crud.LitePalSupport

/** One search keyword a user searched for, kept in the LitePal table of this name. */
class SearchHistoryDB(
    val id: Long,
    var search_keyword: String,
    var search_time: Long,
    var user_uid: String
) : LitePalSupport()
