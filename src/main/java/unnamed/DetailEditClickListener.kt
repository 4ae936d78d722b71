/*
 * Dispatches the playlist edit page's clicks on kind; any kind above 3 opens the intro dialog.
 * Saving sends the picked upload's file and thumbnail when there is one, otherwise an empty file
 * and the existing thumbnail, together with the title and intro held in playlistInfo. On success
 * the playlist id is posted and the page goes back. The name and intro dialogs are seeded with the
 * current text through the "content" argument, and their results go to CallbackDispatcher along
 * with both the fragment and the dialog.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import com.lanrovex.music.page.playlist.PlaylistIntroEditDialogFragment
import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment

/**
 * The edit page's clicks: 0 back, 1 saves cover, name and intro, 2 picks a cover image, 3 edits
 * the name, 4 edits the intro (the dialogs hand their text to CallbackDispatcher 9 / 8).
 */
class DetailEditClickListener(private val fragment: PlaylistDetailEditFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val info = fragment.playlistInfo
        when (kind) {
            0 -> fragment.navigateBack()
            1 -> {
                // Without playlist info there is nothing to save, so no loading indicator appears.
                if (info == null) return
                val upload = fragment.uploadFileInfo
                fragment.showLoading()
                val handle = fragment.taskViewModel.launchTask {
                    ApiClient.service().editUserPlaylist(
                        upload?.file ?: "", info.intro ?: "", upload?.thumbnail ?: info.thumbnail ?: "", info.title ?: "", info.playlistId
                    )
                }
                handle.onSuccess = {
                    fragment.dismissLoading()
                    LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(info.playlistId)
                    fragment.navigateBack()
                }
                handle.onError = { _, msg ->
                    fragment.dismissLoading()
                    ToastUtils.show(msg as String?)
                }
            }
            // A null launcher makes this click do nothing.
            2 -> fragment.activityResultLauncher?.launch("image/*")
            3 -> PlaylistNameEditDialogFragment().also {
                it.arguments = Bundle().apply { putString("content", info?.title) }
                it.inputWatcher = CallbackDispatcher(9, fragment, it)
                it.show(fragment.childFragmentManager, "PlaylistNameEditDialogFragment")
            }
            else -> PlaylistIntroEditDialogFragment().also {
                it.arguments = Bundle().apply { putString("content", info?.intro) }
                it.inputWatcher = CallbackDispatcher(8, fragment, it)
                it.show(fragment.childFragmentManager, "PlaylistIntroEditDialogFragment")
            }
        }
    }
}
