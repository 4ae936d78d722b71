package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InputTextWatcher

@AndroidEntryPoint
class PlayCommentInputDialogFragment :
    Hilt_PlayCommentInputDialogFragment() {

    var songId = -1

    var songType = ""

    override fun initData() {
        // Both arguments are required. A null bundle or a missing songType throws
        // NullPointerException, while a missing songId reads as 0.
        songId = arguments?.getInt("songId")!!
        songType = arguments?.getString("songType")!!
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        inputWatcher = InputTextWatcher(this, 0)
    }

    override fun getConfirmText(): String {
        return getString(R.string.publish)
    }

    override fun getTitleText(): String {
        return getString(R.string.input_comment)
    }

    override fun getHint(): String {
        return getString(R.string.comment_hint)
    }

    override fun getMaxLength(): Int {
        // Comments are limited to 200 characters.
        return 200
    }
}
