package unnamed

import android.app.Application

/**
 * The application base class MusicApp extends. Hilt's generated application class is not used
 * (no annotation processor), so this is a plain Application.
 */
open class BaseApplication : Application()
