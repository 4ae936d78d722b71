package unnamed

import androidx.lifecycle.ViewModel

/** Page-scoped view model of the playlist detail pages; their requests run through the base TaskViewModel. */
class PlaylistDetailViewModel : ViewModel()
