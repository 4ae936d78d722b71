/*
 * Generic paged result, where records holds the page's items typed as T.
 */
package com.lanrovex.music.logic.bean

/**
 * Unlike orders, records is non-null.
 */
data class ListData<T>(
    val countId : String?,
    val current : Int,
    val hitCount : Boolean,
    val maxLimit : Int,
    val optimizeCountSql : Boolean,
    val orders : List<Any>?,
    val pages : Int,
    val records : List<T>,
    val searchCount : Boolean,
    val size : Int,
    val total : Int
)
