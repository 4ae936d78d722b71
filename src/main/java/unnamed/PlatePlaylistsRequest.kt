/*
 * Keeps owner and plateId as public fields, and plateId goes to the service as it is, null
 * included.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Request block of a home plate's playlists: all of them (page 1, size -1). */
class PlatePlaylistsRequest(
    @JvmField val owner: TaskViewModel,
    @JvmField val plateId: Int?,
    completion: Any?,
    arity: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ApiClient.service().getPlaylistPage(plateId, 1, -1)
}
