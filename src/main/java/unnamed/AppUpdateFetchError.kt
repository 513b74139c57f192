package unnamed

/** The update check failed: the server could not be asked or gave no answer. */
class AppUpdateFetchError
