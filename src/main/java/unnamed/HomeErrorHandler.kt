/*
 * Ignores the status and message it is called with, always switches slHome to its error state, and
 * returns Unit.
 */
package unnamed

import com.lanrovex.music.page.home.HomeFragment

/** A failed home request: the home page shows its error state (whose retry loads again). */
class HomeErrorHandler(private val fragment: HomeFragment, private val startTime: Long) : (Any?, Any?) -> Any? {
    override fun invoke(status: Any?, msg: Any?): Any? {
        fragment.binding.slHome.showError()
        return Unit
    }
}
