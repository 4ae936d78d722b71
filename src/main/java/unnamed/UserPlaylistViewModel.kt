package unnamed

import androidx.lifecycle.ViewModel

/** Page-scoped view model of the user's playlist tabs; their requests run through the base TaskViewModel. */
class UserPlaylistViewModel : ViewModel()
