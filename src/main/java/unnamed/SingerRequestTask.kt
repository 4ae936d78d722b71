/*
 * Runs one subscription request for a singer and returns its answer unchanged. Only kind 6 is
 * checked, so every other kind unsubscribes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Request block for a singer subscription, by kind: 6 subscribes to singerId, 7 unsubscribes. */
class SingerRequestTask(
    private val owner: TaskViewModel,
    private val singerId: Int,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 6) ApiClient.service().subscribeSinger(singerId) else ApiClient.service().unsubscribeSinger(singerId)
}
