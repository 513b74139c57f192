package unnamed

/**
 * Gives the session state read to tell whether the initial permissions were asked in this session.
 */
class AreInitialPermissionsAskedInThisSession(val sessionState: InitialPermissionsSessionState)
