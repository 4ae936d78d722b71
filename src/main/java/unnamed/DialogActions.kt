/*
 * Two small dialog handlers: one closes whatever Dialog it is handed, and the other clears
 * UserSession.loginDialog when that dialog is dismissed, so the session no longer holds it.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface

/** A dialog button that closes its dialog. The kind is not used. */
class DialogActions(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(dialog: Any?): Any? {
        (dialog as Dialog).dismiss()
        return Unit
    }
}

/** When the login prompt closes, the session forgets it. The kind is not used. */
class DismissListeners(private val kind: Int, private val session: UserSession) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        session.loginDialog = null
    }
}
