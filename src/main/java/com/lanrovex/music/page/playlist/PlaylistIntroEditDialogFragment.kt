/*
 * Text-input dialog for editing a playlist's intro. It is prefilled from the "content" argument
 * and limited to 200 characters.
 */
package com.lanrovex.music.page.playlist

import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistIntroEditDialogFragment : Hilt_PlaylistIntroEditDialogFragment() {

    override fun initData() {
        // With no arguments or no "content" entry, the field keeps its current text.
        arguments?.getString("content")?.let {
            binding.editText.setText(it)
        }
    }

    override val titleText: String
        get() = getString(R.string.playlist_intro)

    override val hint: String
        get() = getString(R.string.input_playlist_intro)

    override val confirmText: String
        get() = getString(R.string.save)

    override val maxLength: Int
        get() = 200
}
