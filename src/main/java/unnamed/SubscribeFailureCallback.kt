/*
 * Shows the failure message as a toast and ignores the code; a null message is passed to the toast
 * as it is.
 */
package unnamed

import com.lanrovex.music.page.singer.SingerDetailFragment

/** Failure of the singer detail page's subscribe request (kind 0): the server's message is shown. */
class SubscribeFailureCallback(private val fragment: SingerDetailFragment, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(code: Any?, msg: Any?): Any? {
        ToastUtils.show(msg as String?)
        return Unit
    }
}
