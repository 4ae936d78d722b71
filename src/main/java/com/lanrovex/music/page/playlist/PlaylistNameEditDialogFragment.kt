/*
 * Text-input dialog for renaming a playlist. It is prefilled from the "content" argument and
 * capped at 30 characters, the same limit as a new playlist's name.
 */
package com.lanrovex.music.page.playlist

import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistNameEditDialogFragment : Hilt_PlaylistNameEditDialogFragment() {

    override fun initData() {
        // A missing bundle or key skips the prefill and leaves the field as it is.
        arguments?.getString("content")?.let {
            binding.editText.setText(it)
        }
    }

    override val titleText: String
        get() = getString(R.string.playlist_name)

    override val hint: String
        get() = getString(R.string.playlist_name_edit_hint)

    override val confirmText: String
        get() = getString(R.string.save)

    override val maxLength: Int
        get() = 30
}
