/*
 * onStart replaces EventTracker's session id with a new random UUID; nothing clears it on stop, so
 * it holds until the next start.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

/** Each time the whole app comes to the foreground, its events start a new session. */
class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        EventTracker.sessionId = UUID.randomUUID().toString()
    }
}
