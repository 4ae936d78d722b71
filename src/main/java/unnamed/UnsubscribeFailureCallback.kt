/*
 * Ignores the code and the kind it was built with; only the message reaches the toast.
 */
package unnamed

/** A request's failure callback; kind 14 (the singer detail page's unsubscribe) shows the server's message. */
class UnsubscribeFailureCallback(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(code: Any?, msg: Any?): Any? {
        ToastUtils.show(msg as String?)
        return Unit
    }
}
