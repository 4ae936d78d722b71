/*
 * Drives a dialog's list of playlists to add to. A kind 0 instance registers the row layout and
 * attaches a kind 2 instance as the row-click handler. Each click flips the clicked playlist's
 * chosen flag, rebinds that row at once, and enables the dialog's availability view only while at
 * least one playlist is chosen. A kind 1 instance hides the loading state and toasts a message.
 */
package unnamed

import com.drake.brv.BindingAdapter
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment

/**
 * kind selects the behaviour: 0 registers the item factory and root callback, 1 shows a message,
 * anything else toggles one playlist.
 */
class PlaylistDialogAction(
    val fragment: PlaylistAddDialogFragment,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Always returns Unit. receiver and message are cast according to kind, so passing the wrong
     * types throws ClassCastException.
     */
    override operator fun invoke(receiver: Any?, message: Any?) : Any {
        when (kind) {
            0 -> run {
                val adapter = receiver as BindingAdapter
                adapter.addType<UserPlaylistInfo.Playlist>(R.layout.item_user_playlist_add)
                // This callback uses kind 2, so it runs the toggle branch below.
                val callback =
                    PlaylistDialogAction(fragment, 2)

                // Inside onClick, this is the clicked BindingViewHolder and modelPosition is its
                // index, which matches the casts in the toggle branch.
                adapter.onClick(R.id.view_root) { callback.invoke(this, modelPosition) }
            }

            1 -> run {
                val message = message as String
                fragment.dismissLoading()
                ToastUtils.show(message)
            }

            else -> run {
                val holder = receiver as BindingAdapter.BindingViewHolder
                val position = message as Int
                val item = holder.getModel<UserPlaylistInfo.Playlist>()
                item.customIsChoose = item.customIsChoose.not()
                val itemBinding = holder.getBinding<ItemUserPlaylistAddBinding>()
                itemBinding.setItem(holder.getModel<UserPlaylistInfo.Playlist>())
                val pendingBinding = holder.getBinding<ItemUserPlaylistAddBinding>()
                // Applies the new binding now rather than on the next frame, so the row's chosen
                // state shows without delay.
                pendingBinding.executePendingBindings()
                // Scans every model, not just the clicked row, so deselecting the last chosen
                // playlist disables the view; an empty model list gives false.
                val anyChosen =
                     fragment.bindingAdapter!!.models.orEmpty().any {
                        (it as UserPlaylistInfo.Playlist).customIsChoose
                    }
                val binding = fragment.binding
                binding.availabilityView.setAvailable(anyChosen)
            }
        }
        return Unit
    }
}
