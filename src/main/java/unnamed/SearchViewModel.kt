package unnamed

import androidx.lifecycle.ViewModel

/** The search screen's own view model; its requests run through the base TaskViewModel. */
class SearchViewModel : ViewModel()
