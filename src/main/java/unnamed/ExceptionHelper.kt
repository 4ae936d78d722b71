package unnamed

import android.content.res.Resources

/** Screen facts the max-height views measure against. */
object ExceptionHelper {
    /** Height of the screen in pixels. */
    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
