/*
 * Click listener shared by two buttons of the add-to-playlist dialog; the kind given at
 * construction picks the action, and any kind but 0 closes the dialog.
 */
package unnamed

import android.view.View
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment

/** The add-to-playlist dialog's buttons: 0 opens the create-playlist dialog, 1 closes. */
class AddDialogClickListener(private val fragment: PlaylistAddDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> PlaylistCreateDialogFragment().show(fragment.parentFragmentManager, "PlaylistCreateDialogFragment")
            else -> fragment.dismiss()
        }
    }
}
