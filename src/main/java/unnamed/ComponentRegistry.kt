/*
 * Holds one app-wide mutable list of objects, reached through the static shared instance.
 */
package unnamed

/** The tool objects registered at start (MusicApp adds AppUtils). */
class ComponentRegistry {
    val entries: MutableList<Any> = ArrayList()

    companion object {
        @JvmField
        val shared = ComponentRegistry()
    }
}
