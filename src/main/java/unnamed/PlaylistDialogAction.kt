package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import java.lang.reflect.Modifier

/**
 * ding selects the behaviour: 0 registers the item factory and root callback, 1 shows a message,
 * anything else toggles one playlist.
 */
class PlaylistDialogAction(
    val fragment: PlaylistAddDialogFragment,
    val ding: Int
) : CoroutineFunction {

    override operator fun invoke(receiver: Any?, message: Any?) : Any {
        when (ding) {
            0 -> run {
                val registry = receiver as Registry
                val rv = message as RecyclerView
                // Interface types are registered in a separate map from concrete classes.
                if (Modifier.isInterface(UserPlaylistInfo.Playlist::class.java.modifiers)) {
                    val clazz = UserPlaylistInfo.Playlist::class.java
                    registry.interfaceFactories[TypeKeys.of(clazz)] = Factory(2, 28)
                } else {
                    val clazz = UserPlaylistInfo.Playlist::class.java
                    registry.factories[TypeKeys.of(clazz)] = Factory(2, 29)
                }
                // This callback uses ding 2, so it runs the toggle branch below.
                val callback =
                    PlaylistDialogAction(fragment, 2)

                registry.viewCallbacks[R.id.view_root] = ValuePair(callback, true)
                registry.activeCallback = callback
            }

            1 -> run {
                val code = receiver as Int?
                val message = message as String
                // Loading is dismissed before the message is shown.
                fragment.dismissLoading()
                Toast2.show(message)
            }

            else -> run {
                val holder = receiver as ViewHolderItem
                val position = message as Int
                val item = holder.item() as UserPlaylistInfo.Playlist
                // Selection is flipped first, so the item bound next shows the new state.
                item.customIsChoose = item.customIsChoose.not()
                // The binding's static bind method is looked up by its shrunk name.
                val itemBinding = holder.binding as ItemUserPlaylistAddBinding? ?: (ItemUserPlaylistAddBinding::class.java.getMethod("n", View::class.java).invoke(null, holder.itemView) as ItemUserPlaylistAddBinding).also { holder.binding = it }
                itemBinding.setItem(holder.item() as UserPlaylistInfo.Playlist)
                // This reuses the binding cached just above; the reflective lookup only runs when
                // holder has none.
                val pendingBinding = holder.binding as ItemUserPlaylistAddBinding? ?: (ItemUserPlaylistAddBinding::class.java.getMethod("n", View::class.java).invoke(null, holder.itemView) as ItemUserPlaylistAddBinding).also { holder.binding = it }
                pendingBinding.executePendingBindings()
                // Availability reflects whether any playlist in the adapter is selected, not just
                // this one.
                val availabilityMap =
                     fragment.bindingAdapter.items.any {
                        (it as UserPlaylistInfo.Playlist).customIsChoose
                    }
                val binding = fragment.getBinding() as FragmentPlaylistAddDialogBinding
                binding.availabilityView.setAvailable(availabilityMap)
            }
        }
        return Unit
    }
}
