package unnamed

/**
 * The statistics graph's name for the logged-account check: the same type as [LoggedAccountProvider].
 */
typealias HasLoggedAccount = LoggedAccountProvider
