package unnamed

import java.util.Locale
import java.util.TimeZone

class ApiRequestCoroutine(
    private val owner: TaskViewModel,
    private val loginType: Int?,
    private val token: String,
    val caseIndex: Int
) {

    // caseIndex 0 removes a song like, 1 adds one, anything else logs in.
    suspend fun execute(): Any? {
        return if (caseIndex == 0) {
            // loginType and token go out as songId and songType here.
            OkhttpUtils.getMusicApi().unlikeSong(loginType, token)
        } else if (caseIndex == 1) {
            OkhttpUtils.getMusicApi().likeSong(loginType, token)
        } else {
            val lowerCase = Locale.getDefault().language.lowercase()
            // Style 0 is TimeZone.SHORT without daylight saving, such as "PST" or "GMT+08:00".
            val timeZoneDisplayName = TimeZone.getDefault().getDisplayName(false, 0)
            OkhttpUtils.getMusicApi().login(loginType, token, lowerCase, timeZoneDisplayName)
        }
    }
}
