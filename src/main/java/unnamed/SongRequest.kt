/*
 * Fetches one song's details by id and type from the API service, and returns the answer unchanged
 * to the code that launched the block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Request block: one song's details (deep link /musicplay). */
class SongRequest(
    private val owner: TaskViewModel,
    private val songId: String,
    private val songType: String,
    completion: Any?,
    arity: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ApiClient.service().getSongDetail(songId, songType)
}
