package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * One request block per remote call, selected by caseId: 1 app config for the default locale's
 * country, 2 home data, 5 every singer (page 1, size -1), 8 the user's playlists.
 */
class RemoteCallContinuation(
    @JvmField val owner: TaskViewModel,
    completion: Any?,
    @JvmField val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseId) {
            1 -> {
                // The default locale's country code is read at call time.
                return ApiClient.service().getAppConfig(Locale.getDefault().country)
            }
            2 -> {
                return ApiClient.service().getHomeData()
            }
            5 -> {
                return ApiClient.service().getSingerPage(1, -1, "")
            }
            else -> {
                return ApiClient.service().getUserPlaylists()
            }
        }
    }
}
