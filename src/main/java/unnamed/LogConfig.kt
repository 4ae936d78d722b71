/*
 * A single mutable log priority that Java code reaches as a static field.
 */
package unnamed

import android.util.Log

/** The app's log level, an android.util.Log priority; MusicApp sets it at start. */
object LogConfig {
    @JvmField
    var level: Int = Log.VERBOSE
}
