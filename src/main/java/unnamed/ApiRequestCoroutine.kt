package unnamed

import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

class ApiRequestCoroutine(
    private val owner: TaskViewModel,
    private val loginType: Int?,
    private val token: String,
    completion: Any?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    // caseIndex 0 removes a song like, 1 adds one, anything else logs in.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return if (caseIndex == 0) {
            // loginType and token go out as songId and songType here.
            ApiClient.service().unlikeSong(loginType, token)
        } else if (caseIndex == 1) {
            ApiClient.service().likeSong(loginType, token)
        } else {
            val language = Locale.getDefault().language.lowercase()
            // The short name without daylight saving, such as "PST" or "GMT+08:00".
            val timeZoneDisplayName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
            ApiClient.service().login(loginType, token, language, timeZoneDisplayName)
        }
    }
}
