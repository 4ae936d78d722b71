/*
 * Toasts the second argument as the error message; the first is ignored and Unit is returned.
 */
package unnamed

/** Shows a failed request's message (status, message); the kind only tells the callers apart. */
class RequestErrorCallback(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(status: Any?, msg: Any?): Any? {
        ToastUtils.show(msg as String?)
        return Unit
    }
}
