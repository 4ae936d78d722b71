/*
 * Read-only comment record; generated equality compares all nine fields, and its four text fields
 * may be null.
 */
package com.lanrovex.music.logic.bean

data class SongCommentInfo( val available : Int, val avatar : String?, val commentId : Int,
                            val content : String?, val localTime : String?, val nickname : String?, val songId : Int,
                            val songType : Int, val userId : Int)
