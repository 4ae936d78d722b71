/*
 * Comment input dialog that supplies its parent's title, hint, confirm text and 200-character
 * limit, and keeps the target song's id and type.
 */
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
        // Both arguments are required, because !! throws if either is missing.
        songId = arguments?.getInt("songId")!!
        songType = arguments?.getString("songType")!!
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        inputWatcher = InputTextWatcher(this, 0)
    }

    /**
     * Each of these getters reads its resource on every access.
     */
    override val confirmText: String
        get() = getString(R.string.publish)

    override val titleText: String
        get() = getString(R.string.input_comment)

    override val hint: String
        get() = getString(R.string.comment_hint)

    override val maxLength: Int
        get() = 200
}
