package unnamed

import android.os.Binder
import com.lanrovex.music.logic.service.MediaPlayService

/** The binder MediaPlayService hands to the app: it gives the service itself. */
class PlayServiceBinder(@JvmField val service: MediaPlayService) : Binder()
