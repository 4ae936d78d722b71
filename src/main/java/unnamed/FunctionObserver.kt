/*
 * Adapts a function to LiveData's Observer: every emitted value, null included, goes to block, and
 * block's result is dropped.
 */
package unnamed

import androidx.lifecycle.Observer

/** An Observer that hands each value to block. */
class FunctionObserver(private val block: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
