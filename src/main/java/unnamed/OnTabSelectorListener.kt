/*
 * A plain interface, so Kotlin callers need an object expression.
 */
package unnamed

/** Listener of BottomNavigationView's tabs: told the index of the tab selected. */
interface OnTabSelectorListener {
    fun onTabSelected(index: Int)
}
