/*
 * Reads Locale.getDefault() on every call, so later changes to the default show through.
 */
package unnamed

import android.content.Context
import java.util.Locale

/** The language the app shows: the device's. */
object LocaleUtils {
    @JvmStatic
    fun getAppLocale(context: Context): Locale = Locale.getDefault()
}
