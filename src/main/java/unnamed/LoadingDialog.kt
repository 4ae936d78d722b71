/*
 * A Dialog themed with CommonDialogStyle whose content view is inflated from dialog_loading when
 * the dialog is first created.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.intlscapp.hjmusic.R

/** A small dialog with a spinning progress indicator, shown while a request runs. */
class LoadingDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
    }
}
