/*
 * A suspend function object: calling it initialises Firebase with the app and returns that call's
 * result, ignoring the scope passed in.
 */
package unnamed

import com.google.firebase.FirebaseApp
import com.lanrovex.music.MusicApp
import kotlinx.coroutines.CoroutineScope

/** The start-up work MusicApp launches in the background: Firebase is initialised. The last two arguments are not used. */
class AppStartupTask(private val app: MusicApp, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = FirebaseApp.initializeApp(app)
}
