/*
 * Copies a bound service's instance into a MusicApp field when the connection opens and nulls that
 * same field when it drops, so readers of those fields must expect null.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.service.MusicCountDownService

/** MusicApp's connection to its services: kind 0 keeps MediaPlayService, kind 1 MusicCountDownService. */
class AppServiceConnection(private val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        if (kind == 0) {
            // The safe cast leaves the field null, rather than throwing, when the binder is absent
            // or of another type.
            MusicApp.mediaPlayService = (binder as? PlayServiceBinder)?.service
        } else {
            MusicApp.countDownService = (binder as? MusicCountDownService.CountDownBinder)?.service
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        if (kind == 0) MusicApp.mediaPlayService = null else MusicApp.countDownService = null
    }
}
