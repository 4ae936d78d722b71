/*
 * Converts dp to pixels with the system display density; dpToPxInt rounds, so 10 dp at density
 * 2.75 gives 27.5 + 0.5, which is 28.
 */
package unnamed

import android.content.res.Resources

/** dp to pixels on this device's screen. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(dp: Float): Int = (dpToPx(dp) + 0.5f).toInt()
}

/** This many dp in pixels. */
val Number.dp: Int get() = DensityUtils.dpToPxInt(toFloat())
