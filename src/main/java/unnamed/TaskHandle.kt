/*
 * Turns a suspend request into one callback call. execute waits a turn, runs the block, then
 * routes the result by status to onSuccess or onError. TaskRunner is the launched body that binds
 * its scope into that block, and job holds the coroutine so that cancel can stop it.
 */
package unnamed

import com.lanrovex.music.net.NetResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield

/**
 * One running request. onSuccess gets the answer's data when its status is 200; onError gets
 * (status, message) for any other status, or (-1, the common network error text) when the call fails.
 */
class TaskHandle {
    @JvmField
    var job: Job? = null

    @JvmField
    var onSuccess: ((Any?) -> Any?)? = null

    @JvmField
    var onError: ((Any?, Any?) -> Any?)? = null

    suspend fun execute(block: suspend () -> Any?) {
        // Callers set onSuccess / onError after launching, and a scope on Dispatchers.Main.immediate
        // runs the block at once: a quick answer would come before them. The block waits for the next turn.
        yield()
        val result = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Either callback may be null, and then that outcome is dropped.
            onError?.invoke(-1, NetResource.COMMON_ERROR_MSG)
            return
        }
        // Only NetResource results are checked: status 404 gives onError(404, msg) and status 200
        // gives onSuccess(data). Any other kind of result goes to onSuccess as it is.
        if (result is NetResource<*> && result.status != 200) {
            onError?.invoke(result.status, result.msg)
        } else {
            onSuccess?.invoke(if (result is NetResource<*>) result.data else result)
        }
    }

    fun cancel() {
        // Does nothing while job is null.
        job?.cancel()
    }
}

/** The coroutine body TaskViewModel launches: runs block through handle. The last two arguments are not used. */
class TaskRunner(
    private val handle: TaskHandle,
    private val block: suspend (CoroutineScope) -> Any?,
    completion: Any?,
    arity: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = handle.execute { block(scope) }
}

/** The data source TaskViewModel is made with; requests reach the server through ApiClient. */
class MusicRepository
