/*
 * Text-input dialog for naming a new playlist. It gives the base dialog its title, hint, confirm
 * label and a 30-character limit.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import com.intlscapp.hjmusic.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CreatePlaylistAction
import unnamed.KeyboardUtils

@AndroidEntryPoint
class PlaylistCreateDialogFragment : Hilt_PlaylistCreateDialogFragment() {

    /**
     * The keyboard is hidden before super.onDestroy() runs.
     */
    override fun onDestroy() {
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onDestroy()
    }

    override val titleText: String
        get() = getString(R.string.new_playlist)

    override val hint: String
        get() = getString(R.string.input_new_playlist_name)

    override val confirmText: String
        get() = getString(R.string.finish)

    override val maxLength: Int
        get() = 30

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The watcher is assigned after super.initView, so the base setup has already run when it
        // is set.
        inputWatcher = CreatePlaylistAction(this, 0)
    }
}
