/*
 * Returns the primary source's ratio when it lies within 0..1, otherwise the fallback's, otherwise
 * 1.0. resolve refreshes both sources.
 */
package unnamed

class RatioResolver(
    val primary: RatioSource,
    val fallback: RatioSource,
) {
    fun resolveRatio(): Double {
        val p = primary.current()?.toDouble()
        if (p != null && p in 0.0..1.0) return p
        val f = fallback.current()?.toDouble()
        if (f != null && f in 0.0..1.0) return f
        return 1.0
    }

    suspend fun resolve() {
        primary.refresh()
        fallback.refresh()
    }
}
