package unnamed

/** The app's tool object; MusicApp registers one instance in ComponentRegistry at start. */
class AppUtils
