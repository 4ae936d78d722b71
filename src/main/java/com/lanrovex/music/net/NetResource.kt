/*
 * Carries a network result as status, payload and message, plus a shared error message read from
 * resources and one preset error code.
 */
package com.lanrovex.music.net

import com.intlscapp.hjmusic.R
import unnamed.AppContextProvider
import unnamed.ErrorCode

data class NetResource<T>(val status: Int, val data: T, val msg: String){

    companion object{
        @JvmField
        val COMMON_ERROR_MSG: String = AppContextProvider.getContext().getString(R.string.net_error)

        @JvmField
        val ERROR_5110 = ErrorCode(5110,"")
    }
}
