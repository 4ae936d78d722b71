/*
 * AppDialogBuilder inflates dialog_app and creates the dialog up front, so the title and click
 * setters act on views that already exist; build() only attaches the layout as content. Each click
 * listener receives the dialog so it can dismiss it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.intlscapp.hjmusic.R

/** The app's plain dialog window. */
open class AppDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)

/** Builds an AppDialog with a title, a confirm and a cancel button (layout dialog_app). */
class AppDialogBuilder(context: Context) {
    private val dialog = AppDialog(context, R.style.CommonDialogStyle)
    private val root: View = LayoutInflater.from(context).inflate(R.layout.dialog_app, null)

    @JvmField
    val titleView: View = root.findViewById(R.id.tv_dialog_title)

    @JvmField
    val confirmView: View = root.findViewById(R.id.tv_dialog_confirm)

    @JvmField
    val cancelView: View = root.findViewById(R.id.tv_dialog_cancel)

    fun setTitle(title: CharSequence?) {
        (titleView as TextView).text = title
    }

    /** listener gets the dialog. */
    fun setOnConfirmClick(listener: (AppDialog) -> Any?) {
        // Replaces any earlier listener; the dialog stays open unless listener closes it.
        confirmView.setOnClickListener { listener(dialog) }
    }

    fun setOnCancelClick(listener: (AppDialog) -> Any?) {
        cancelView.setOnClickListener { listener(dialog) }
    }

    fun build(): AppDialog = dialog.apply { setContentView(root) }
}
