/*
 * Turns each event into one asynchronous saveBuriedPoint call. The call carries the event name,
 * sessionId, the time in milliseconds, the default locale, MusicApp.userUuid, the device model and
 * up to four values. Both callbacks are empty, so responses and failures are dropped without
 * retry. ForegroundTracker only sets the event names for page shows and ad requests.
 */
package unnamed

import android.os.Build
import com.lanrovex.music.MusicApp
import java.util.Locale
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.lanrovex.music.net.NetResource

/** Sends the app's events to the server's buried-point log, with this start's session id. */
object EventTracker {
    @JvmStatic
    var sessionId: String = UUID.randomUUID().toString()

    @JvmStatic
    fun track(event: String, value: Any?) = log(event, value, null, null, null)

    /** An event with up to four values. */
    @JvmStatic
    fun log(event: String, kwarg1: Any?, kwarg2: Any?, kwarg3: Any?, kwarg4: Any?) {
        // Null values become empty strings, so log(e, 3, null, null, null) sends "3" followed by
        // three empty strings. The six trailing slots are always empty.
        ApiClient.service().saveBuriedPoint(
            event, sessionId, System.currentTimeMillis().toString(), Locale.getDefault().toString(),
            MusicApp.userUuid, Build.MODEL, kwarg1?.toString() ?: "", kwarg2?.toString() ?: "",
            kwarg3?.toString() ?: "", kwarg4?.toString() ?: "", "", "", "", "", "", ""
        ).enqueue(object : Callback<NetResource<Any>> {
            override fun onResponse(call: Call<NetResource<Any>>, response: Response<NetResource<Any>>) {}

            override fun onFailure(call: Call<NetResource<Any>>, t: Throwable) {}
        })
    }
}

/** Page views and ad requests, as events. */
object ForegroundTracker {
    @JvmStatic
    fun trackPage(page: String) = EventTracker.track("page_show", page)

    @JvmStatic
    fun trackAdRequest(unitId: String) = EventTracker.track("ad_request", unitId)
}
