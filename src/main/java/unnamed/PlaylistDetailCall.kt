/*
 * Fetches a playlist by id as a launchTask block: kind 0 fetches its details, and any other kind
 * fetches its song page. owner, playlistId and kind stay readable fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Request block of the playlist detail pages, by kind: 0 the playlist's details, 1 all its songs
 * (page 1, size -1).
 */
class PlaylistDetailCall(
    @JvmField val owner: TaskViewModel,
    @JvmField val playlistId: Int,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> ApiClient.service().getPlaylistDetail(playlistId)
        else -> ApiClient.service().getPlaylistSongPage(playlistId, 1, -1)
    }
}
