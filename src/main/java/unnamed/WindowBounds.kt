/*
 * Immutable integer edge box that converts to and from android.graphics.Rect and compares, hashes
 * and prints by its four edges.
 */
package unnamed

import android.graphics.Rect

internal class WindowBounds(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun toRect(): Rect = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false
        other as WindowBounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    /**
     * Example: (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int = ((left * 31 + top) * 31 + right) * 31 + bottom

    override fun toString(): String =
        WindowBounds::class.java.simpleName +
            " { [" +
            left +
            ',' +
            top +
            ',' +
            right +
            ',' +
            bottom +
            "] }"
}
