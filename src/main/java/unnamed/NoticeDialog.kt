/*
 * The whole dialog is built in init, so its content and cancelable flag are fixed at construction
 * rather than in onCreate. Any isFocre other than 1, including 0, leaves the dialog cancelable.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.intlscapp.hjmusic.R
import com.lanrovex.music.logic.bean.AppConfigInfo

/**
 * The app config's notice: its title and text, and a button that leads to the notice's package in
 * the store (CallbackDispatcher kind 0). A forced notice (isFocre 1) is left only through its button.
 */
class NoticeDialog(context: Context, notice: AppConfigInfo.Notice) : AppDialog(context, R.style.CommonDialogStyle) {
    init {
        setContentView(R.layout.dialog_notice)
        findViewById<TextView>(R.id.tv_notice_title).text = notice.title
        findViewById<TextView>(R.id.tv_notice_desc).text = notice.desc
        setCancelable(notice.isFocre != 1)
        // The dialog passes itself to CallbackDispatcher along with the context and notice.
        findViewById<View>(R.id.tv_notice_update).setOnClickListener { CallbackDispatcher(0, context, notice).invoke(this) }
    }
}
