package unnamed

/**
 * Gives the session state whose initialPermissionsAsked flag is set once the ask is dispatched.
 */
class SetInitialPermissionsAsAskedInThisSession(val sessionState: InitialPermissionsSessionState)
