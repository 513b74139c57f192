package unnamed

/** Holds the state of the web loading overlay that the overlay screen resets when it closes. */
class WebLoadingOverlayRepositoryHolder(val repository: LoadingOverlayLogic)
